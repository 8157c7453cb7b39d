// Stand-in for the game: a player as the host makes it, keeping the messages shown to it.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class Player extends Entity {
    private final boolean creative, sneaking;
    private final ItemStack mainHand, offHand;
    private final BlockPos pos;
    public final List<Component> messages = new ArrayList<>();

    public Player(boolean creative, boolean sneaking, ItemStack mainHand, ItemStack offHand, BlockPos pos) {
        this.creative = creative;
        this.sneaking = sneaking;
        this.mainHand = mainHand;
        this.offHand = offHand;
        this.pos = pos;
    }

    public boolean m_7500_() {
        return creative;
    }

    public boolean m_6144_() {
        return sneaking;
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? mainHand : offHand;
    }

    public ItemStack m_21205_() {
        return mainHand;
    }

    public ItemStack m_21206_() {
        return offHand;
    }

    /**
     * Only records the message and ignores actionBar, whereas the game shows it in chat or on the
     * action bar.
     */
    public void m_5661_(Component message, boolean actionBar) {
        messages.add(message);
    }

    public BlockPos m_20183_() {
        return pos;
    }
}
