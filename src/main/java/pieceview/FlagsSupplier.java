/*
 * A provider that returns a new VisibleState on every get call.
 */
package pieceview;

import javax.inject.Provider;

public final class FlagsSupplier implements Provider {

	@Override
	public Object get() {
		return new VisibleState();
	}

	public static final class SingletonHolder {
		public static final FlagsSupplier instance = new FlagsSupplier();
	}
}
