// Stands in for the subchannel wrapper of gRPC's load-balancer utilities (io.grpc.util), copied
// into the app under a renamed package: the ForwardingSubchannel copy reaches its delegate through it.
package app.lb.delegate;

import io.grpc.Attributes;
import io.grpc.LoadBalancer;

public final class WrappingBalancer {
    private WrappingBalancer() {
    }

    /** A subchannel that passes every call on to the one it wraps. */
    public static class WrappedSubchannel extends ForwardingSubchannel {
        public final LoadBalancer.Subchannel delegate;

        public WrappedSubchannel(LoadBalancer.Subchannel delegate) {
            this.delegate = delegate;
        }

        @Override
        public Attributes getAttributes() {
            return delegate.getAttributes();
        }
    }
}
