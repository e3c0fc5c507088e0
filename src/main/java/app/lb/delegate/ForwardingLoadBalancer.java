/*
 * Abstract LoadBalancer that forwards resolved addresses, name-resolution errors and the
 * empty-address-list query to whatever delegate() returns at the moment of each call, so a
 * subclass can change the target between calls. shutdown is not overridden here, so subclasses
 * implement it themselves.
 */
package app.lb.delegate;

import io.grpc.LoadBalancer;
import io.grpc.Status;
import com.google.common.base.MoreObjects;

public abstract class ForwardingLoadBalancer extends LoadBalancer {
      public abstract LoadBalancer delegate();

      @Override
      public void handleResolvedAddresses (final ResolvedAddresses resolvedAddresses) {
            delegate().handleResolvedAddresses(resolvedAddresses);
      }

      @Override
      public void handleNameResolutionError(final Status error) {
            delegate().handleNameResolutionError(error);
      }

      @Override
      public boolean canHandleEmptyAddressListFromNameResolution() {
            return delegate().canHandleEmptyAddressListFromNameResolution();
      }

      @Override
      public String toString() {
            return MoreObjects.toStringHelper(this)
                  .add("delegate", delegate())
                  .toString();
      }
}
