/*
 * Represents a parameterized type such as List<String> from a raw class and its type arguments,
 * reporting no owner type.
 */
package app.base;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ParameterizedTypeImpl implements ParameterizedType {
    public final Class raw;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Class raw, Type[] typeArguments){
        this.raw=raw;
        this.typeArguments=typeArguments;
    }

    @Override
    public Type[] getActualTypeArguments() {
        // Returns the caller's array itself, not a copy.
        return typeArguments;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }

    @Override
    public Type getRawType() {
        return raw;
    }
}
