package unnamed;

import com.kongzue.dialogx.style.MaterialStyle;

/** The app's global DialogX style: the library's Material style. */
public class AppDialogStyle extends MaterialStyle {
}
