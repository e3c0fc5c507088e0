/*
 * Abstract subchannel that forwards address lookup, internal subchannel access, connection
 * requests, shutdown and toString to the delegate field of WrappingBalancer.WrappedSubchannel.
 * Every method casts this object to that class, so only WrappedSubchannel instances can use them;
 * any other subclass would throw ClassCastException.
 */
package app.lb.delegate;

import java.util.List;

import io.grpc.EquivalentAddressGroup;
import io.grpc.LoadBalancer;
import com.google.common.base.MoreObjects;

public abstract class ForwardingSubchannel extends LoadBalancer.Subchannel {
    @Override
    public List<EquivalentAddressGroup> getAllAddresses() {
        return ((WrappingBalancer.WrappedSubchannel) this).delegate.getAllAddresses();
    }

    @Override
    public Object getInternalSubchannel() {
        return ((WrappingBalancer.WrappedSubchannel) this).delegate.getInternalSubchannel();
    }

    @Override
    public void requestConnection() {
        ((WrappingBalancer.WrappedSubchannel) this).delegate.requestConnection();
    }

    /**
     * Shutting down this wrapper also shuts down the wrapped subchannel.
     */
    @Override
    public void shutdown() {
        ((WrappingBalancer.WrappedSubchannel) this).delegate.shutdown();
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("delegate", ((WrappingBalancer.WrappedSubchannel) this).delegate)
                .toString();
    }
}
