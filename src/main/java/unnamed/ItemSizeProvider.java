/*
 * Returns a size as a float: index 0 reads owner.sizes.start, and any other index reads
 * owner.sizes.end, each through getIntValue.
 */
package unnamed;

public final class ItemSizeProvider implements ValueSupplier {
   public final int index;
   public final ItemHost owner;

   public ItemSizeProvider(ItemHost owner, int index) {
      this.index = index;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      int index = this.index;
      ItemHost owner = this.owner;
      int size;
      switch (index) {
         case 0:
            size = owner.sizes.start.getIntValue();
            break;
         default:
            size = owner.sizes.end.getIntValue();
            break;
      }

      return (float)size;
   }
}
