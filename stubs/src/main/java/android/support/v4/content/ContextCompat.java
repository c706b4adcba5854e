/* Stand-in for android.support.v4.content.ContextCompat (absent from support-v4 r7, which the project uses): only getDrawable, as the later support library has it. */
package android.support.v4.content;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

public class ContextCompat {

	public static final Drawable getDrawable(Context context, int id) {
		if (Build.VERSION.SDK_INT >= 21) {
			return context.getDrawable(id);
		}
		return context.getResources().getDrawable(id);
	}
}
