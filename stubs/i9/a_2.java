// Stand-in for the native-ads templates' NativeTemplateStyle: field a is the main background.
package i9;

import android.graphics.drawable.ColorDrawable;

public class a_2 {
    public ColorDrawable a;
}
