package app.lb.delegate;

import io.grpc.ConnectivityState;
import io.grpc.LoadBalancer;
import io.grpc.Status;
import com.google.common.base.MoreObjects;

/** A LoadBalancer that keeps a pending balancer beside the current one.
 * The pending balancer is swapped in once it reports READY, or once the current balancer leaves READY.
 */
final public class GracefulSwitchBalancer extends ForwardingLoadBalancer {
    final public LoadBalancer.Helper helper;

    /** The balancer currently in use. */
    public LoadBalancer currentBalancer;

    /** The balancer waiting to be swapped in; the no-op balancer when there is none. */
    public LoadBalancer pendingBalancer;

    /** The factory of the current balancer. */
    public LoadBalancer.Factory previousState;

    /** The factory of the pending balancer. */
    public LoadBalancer.Factory pendingState;

    /** The last state reported by the pending balancer. */
    public ConnectivityState pendingStatus;

    /** The last picker reported by the pending balancer. */
    public LoadBalancer.SubchannelPicker pendingPicker;

    /** Whether the current balancer last reported READY. */
    public boolean pendingReady;

    /**
     * Both slots start as the no-op balancer. noOpBalancer is declared further down, but field
     * initializers run before the constructor body, so it is already set here.
     */
    public GracefulSwitchBalancer(LoadBalancer.Helper helper) {
        this.currentBalancer = noOpBalancer;
        this.pendingBalancer = noOpBalancer;
        this.helper = helper;
    }


    @Override
    public void shutdown() {
        // The pending balancer is shut down first, then the current one. For an empty slot the
        // no-op shutdown does nothing.
        pendingBalancer.shutdown();
        currentBalancer.shutdown();
    }

    @Override
    public LoadBalancer delegate() {
        // While a balancer is pending, resolved addresses and resolution errors go to it rather
        // than to the current one.
        if (pendingBalancer == noOpBalancer) {
            return currentBalancer;
        } else {
            return pendingBalancer;
        }
    }

    /**
     * Publishes the pending balancer's last state and picker, shuts down the current
     * balancer and makes the pending one current. The pending slot is reset to the
     * no-op balancer.
     */
    final public void swapBalancer() {
        // The pending balancer's picker is published before the old balancer shuts down, so the
        // channel already holds the new picker when the old one goes away.
        this.helper.updateBalancingState(pendingStatus, pendingPicker);
        currentBalancer.shutdown();
        currentBalancer = pendingBalancer;
        previousState = pendingState;
        pendingBalancer = noOpBalancer;
        // The pending slot is empty again, so delegate() now returns the balancer that was just
        // swapped in.
        pendingState = null;
    }

    /**
     * Fills an empty slot. It reports resolution errors but rejects addresses.
     */
    final public LoadBalancer noOpBalancer =
            new LoadBalancer() {
                @Override
                public void handleNameResolutionError(final Status error) {
                    /** Picker that fails every pick with the given error. */
                    class ErrorPicker extends LoadBalancer.SubchannelPicker {
                        @Override
                        public LoadBalancer.PickResult pickSubchannel(final LoadBalancer.PickSubchannelArgs args) {
                            return LoadBalancer.PickResult.withError(error);
                        }

                        @Override
                        public String toString() {
                            return MoreObjects.toStringHelper(ErrorPicker.class.getSimpleName())
                                    .add("error", error)
                                    .toString();
                        }
                    }
                    // With no real balancer installed, a resolution error puts the channel into
                    // TRANSIENT_FAILURE, and every pick fails with that error.
                    GracefulSwitchBalancer.this.helper.updateBalancingState(ConnectivityState.TRANSIENT_FAILURE, new ErrorPicker());
                }

                @Override
                public void handleResolvedAddresses(final LoadBalancer.ResolvedAddresses resolvedAddresses) {
                    // Addresses cannot be handled until a real balancer has been installed.
                    throw new IllegalStateException(
                            "GracefulSwitchLoadBalancer must switch to a load balancing policy before"
                                    + " handling ResolvedAddresses");
                }

                @Override
                public void shutdown() {

                }

            };

    /**
     * Returns NO_RESULT for every pick, so calls wait for a later picker.
     */
    public static final LoadBalancer.SubchannelPicker bufferPicker = new LoadBalancer.SubchannelPicker() {
        @Override public LoadBalancer.PickResult pickSubchannel(final LoadBalancer.PickSubchannelArgs args) {
            return LoadBalancer.PickResult.withNoResult();
        }

        @Override public String toString() {
            return "BUFFER_PICKER";
        }
    };


}
