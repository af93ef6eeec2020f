/*
 * Pairs a class with a replaceable strategy for creating instances of it. create finds a public
 * constructor by parameter types through reflection, and newInstance forwards its arguments to
 * whichever instantiator is currently set. Equality depends only on the wrapped class.
 */
package app.drawable;

import androidx.annotation.Nullable;

import java.lang.reflect.Constructor;

public class ConstructorFactory<T> {

	public static class ConstructorInstantiator<T> implements Instantiator<T> {
		public Constructor<T> constructor;

		public ConstructorInstantiator(Constructor<T> constructor) {
			this.constructor = constructor;
		}

		@Nullable
		@Override
		public T newInstance(Object... args) {
			try {
				// Any reflection failure, such as wrong arguments or an exception thrown by the
				// constructor, returns null instead of propagating.
				return constructor.newInstance(args);
			} catch (Exception e) {
				return null;
			}
		}
	}

	public interface Instantiator<T> {
		T newInstance(Object... args);
	}

	public Class<T> type;
	public Instantiator<T> instantiator;

	public ConstructorFactory(Class<T> type, Instantiator<T> instantiator) {
		this.type = type;
		this.instantiator = instantiator;
	}

	@Nullable
	public static <X> ConstructorFactory<X> create(Class<X> type, Class... paramTypes) {
		try {
			// getConstructor matches public constructors only; if none has these parameter types,
			// the factory itself is null.
			return new ConstructorFactory<>(type, new ConstructorInstantiator<>(type.getConstructor(paramTypes)));
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Swaps the creation strategy but keeps the type, so equality with other factories is
	 * unchanged.
	 */
	public ConstructorFactory<T> setInstantiator(Instantiator<T> instantiator) {
		this.instantiator = instantiator;
		return this;
	}

	@Nullable
	public T newInstance(Object... args) {
		return instantiator.newInstance(args);
	}

	public Class<T> getType() {
		return type;
	}

	public String getTypeName() {
		return getType().getName();
	}

	@Override
	public boolean equals(@Nullable Object o) {
		// Two factories are equal when they wrap the same class, whatever their instantiators are.
		if (o instanceof ConstructorFactory) {
			return matchesType(((ConstructorFactory) o).type);
		}
		return false;
	}

	public boolean matchesType(@Nullable Class<T> type) {
		return this.type.equals(type);
	}

}
