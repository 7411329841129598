/*
 * Holds integer arrays of attribute IDs, plus index constants that name positions within the
 * RecyclerView array. Code that reads a styled attribute set can use these constants to pick one
 * value by index.
 */
package androidx.recyclerview;

public final class R$styleable {
  public static final int[] ColorStateListItem = new int[] { 16843173, 16843551, 16844359, 2130903087, 2130903590 };
  
  public static final int[] FontFamily;
  
  public static final int[] FontFamilyFont;
  
  public static final int[] GradientColor;
  
  public static final int[] GradientColorItem = new int[] { 16843173, 16844052 };
  
  public static final int[] RecyclerView = new int[] { 
      16842948, 16842987, 16842993, 2130903452, 2130903453, 2130903454, 2130903455, 2130903456, 2130903599, 2130903869, 
      2130903914, 2130903925 };
  
  /**
   * Each RecyclerView_ constant is an index into the RecyclerView array above, not an ID. For
   * example, android_orientation is 0, the first entry, and stackFromEnd is 11, the last of its
   * twelve entries.
   */
  public static final int RecyclerView_android_clipToPadding = 1;
  
  public static final int RecyclerView_android_descendantFocusability = 2;
  
  public static final int RecyclerView_android_orientation = 0;
  
  public static final int RecyclerView_fastScrollEnabled = 3;
  
  public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
  
  public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
  
  public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
  
  public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
  
  public static final int RecyclerView_layoutManager = 8;
  
  public static final int RecyclerView_reverseLayout = 9;
  
  public static final int RecyclerView_spanCount = 10;
  
  public static final int RecyclerView_stackFromEnd = 11;
  
  static {
    // FontFamily, FontFamilyFont and GradientColor are declared without initializers and get their
    // only assignment here, once, when the class loads. The other arrays use inline initializers.
    FontFamily = new int[] { 2130903489, 2130903490, 2130903491, 2130903492, 2130903493, 2130903494, 2130903495 };
    FontFamilyFont = new int[] { 
        16844082, 16844083, 16844095, 16844143, 16844144, 2130903487, 2130903496, 2130903497, 2130903498, 2130904123 };
    GradientColor = new int[] { 
        16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 
        16844050, 16844051 };
  }
}
