/*
 * Creates instances by calling a static factory method with the requested class and the stored int
 * argument, after InstanceAllocator.checkInstantiable has checked the type.
 */
package unnamed;

import java.lang.reflect.Method;

public final class StaticMethodFactory extends InstanceAllocator {
    public final Method factoryMethod;
    public final int argument;

    public StaticMethodFactory(Method factoryMethod, int argument) {
        this.factoryMethod = factoryMethod;
        this.argument = argument;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T create(Class<T> rawType) throws Exception {
        InstanceAllocator.checkInstantiable(rawType);
        return (T) factoryMethod.invoke(null, rawType, argument);
    }
}
