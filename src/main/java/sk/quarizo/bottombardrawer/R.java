package sk.quarizo.bottombardrawer;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
	
    /**
     * Styleable Resource ids.
     */
	public static final class styleable {
		
        /**
         * Attributes used by BottomBarDrawerLayout.
         */
		public static final int[] BottomBarDrawerLayout = new int[] { attr.bottomBarHeight };
		public static final int BottomBarDrawerLayout_bottomBarHeight = 0;
	 }
	
	public static final class attr {
        public static final int bottomBarHeight = 0x7f01002a;
	}
}
