// Stand-in for the app-compat activity base, served by no registry under this shrunk name: a plain activity.
package d;

import android.app.Activity;

public class b_2 extends Activity {
}
