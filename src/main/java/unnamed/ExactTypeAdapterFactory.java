package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

/**
 * A {@link TypeAdapterFactory} that hands out its adapter only for the exact given raw type.
 */
public final class ExactTypeAdapterFactory implements TypeAdapterFactory {

  public final TypeAdapter adapter;

  public final Class type;

  public ExactTypeAdapterFactory(Class type, TypeAdapter adapter) {
    this.type = type;
    this.adapter = adapter;
  }

  @Override public <T> TypeAdapter<T> create(Gson gson, c90<T> typeToken) {
    // Matches only when the token's a is this very Class object, so subtypes get null, which Gson
    // treats as not handled by this factory.
    return typeToken.a == type ? (TypeAdapter<T>) adapter : null;
  }

  @Override public String toString() {
    return "Factory[type=" + type.getName() + ",adapter=" + adapter + "]";
  }
}
