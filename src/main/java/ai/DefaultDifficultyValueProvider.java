/*
 * Supplies a new DefaultDifficultyValue on each get call, while SingletonHolder keeps one shared
 * provider.
 */
package ai;

import inject.InstanceProvider;

public final class DefaultDifficultyValueProvider implements InstanceProvider {

	@Override
	public Object get() {
		return new DefaultDifficultyValue();
	}

	public static final class SingletonHolder {
		public static final DefaultDifficultyValueProvider INSTANCE =
				new DefaultDifficultyValueProvider();
	}
}
