/*
 * Abstract LoadBalancer.Helper that passes each overridden call straight to the helper returned by
 * delegate(), with arguments and results unchanged. Subclasses supply delegate() and override any
 * call they need to intercept. delegate() is invoked afresh on every call, so the helper it
 * returns may change between calls.
 */
package app.lb.delegate;

import java.util.concurrent.ScheduledExecutorService;

import io.grpc.ChannelLogger;
import io.grpc.EquivalentAddressGroup;
import io.grpc.LoadBalancer;
import io.grpc.ManagedChannel;
import io.grpc.SynchronizationContext;
import com.google.common.base.MoreObjects;

public abstract class ForwardingHelper extends LoadBalancer.Helper {
    @Override
    public  LoadBalancer.Subchannel createSubchannel(final LoadBalancer.CreateSubchannelArgs args) {
        return delegate().createSubchannel(args);
    }

    /**
     * Every forwarding method here calls this; it must not return this object, or each call would
     * recurse forever.
     */
    public abstract LoadBalancer.Helper delegate();

    @Override
    public  ChannelLogger getChannelLogger() {
        return delegate().getChannelLogger();
    }

    @Override
    public ScheduledExecutorService getScheduledExecutorService() {
        return delegate().getScheduledExecutorService();
    }

    @Override
    public  SynchronizationContext getSynchronizationContext() {
        return delegate().getSynchronizationContext();
    }

    @Override
    public ManagedChannel createOobChannel(EquivalentAddressGroup eag, String authority) {
        return delegate().createOobChannel(eag, authority);
    }

    @Override
    public String getAuthority() {
        return delegate().getAuthority();
    }

    @Override
    public void refreshNameResolution() {
        delegate().refreshNameResolution();
    }

    /**
     * Includes the delegate, so log output names the wrapped helper.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("delegate", delegate())
                .toString();
    }
}
