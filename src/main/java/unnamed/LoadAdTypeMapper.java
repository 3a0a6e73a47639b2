/*
 * Stateless singleton function object that casts its argument to CacheItem and returns that item's
 * type.
 */
package unnamed;

public final class LoadAdTypeMapper extends mk1
    implements vj1 {
   public static final LoadAdTypeMapper INSTANCE = new LoadAdTypeMapper();

   public LoadAdTypeMapper() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      // Any argument that is not a CacheItem throws ClassCastException here.
      CacheItem item = (CacheItem) value;
      lk1.e(item, "it");
      return item.getType();
   }
}
