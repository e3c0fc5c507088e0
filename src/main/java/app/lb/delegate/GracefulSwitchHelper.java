package app.lb.delegate;

import com.google.common.base.Preconditions;

import io.grpc.ConnectivityState;
import io.grpc.LoadBalancer;

/**
 * Helper handed to a child balancer of {@link GracefulSwitchBalancer}. It intercepts
 * the child's state updates so the owner can decide when to swap balancers.
 */
public class GracefulSwitchHelper extends ForwardingHelper {

    /** The child balancer this helper belongs to. */
    public LoadBalancer current;

    /**
     * current is never null after construction only if the owner assigns it. While it matches
     * neither slot, every update is dropped.
     */
    public final GracefulSwitchBalancer owner;

    public GracefulSwitchHelper(GracefulSwitchBalancer owner) {
        this.owner = owner;
    }


    /**
     * Holds back the pending balancer's updates until it is ready to be swapped in.
     */
    @Override
    public void updateBalancingState(ConnectivityState state, LoadBalancer.SubchannelPicker picker) {
        if (current == owner.pendingBalancer) {
            // Fails if the pending balancer reports while the current balancer is out of READY.
            // Leaving READY should already have caused a swap.
            Preconditions.checkState(owner.pendingReady, "there's pending lb while current lb has been out of READY");
            owner.pendingStatus = state;
            owner.pendingPicker = picker;
            if (state == ConnectivityState.READY) {
                // READY from the pending balancer triggers the swap. The swap publishes exactly
                // this state and picker.
                owner.swapBalancer();
            }
        } else if (current == owner.currentBalancer) {
            owner.pendingReady = state == ConnectivityState.READY;
            // When the current balancer leaves READY and a balancer is pending, the pending
            // balancer is swapped in at once. Its last state and picker are published in place of
            // the current balancer's update.
            if (!owner.pendingReady && owner.pendingBalancer != owner.noOpBalancer) {
                owner.swapBalancer();
            } else {
                // With nothing pending, or while the current balancer stays READY, its update goes
                // straight to the channel.
                owner.helper.updateBalancingState(state, picker);
            }
        }
    }

    @Override
    public LoadBalancer.Helper delegate() {
        return owner.helper;
    }
}
