/*
 * Supplies a default key string, which subclasses such as MainActivity override.
 */
package ctf.bobbydylan;

import android.app.Activity;

public abstract class BaseActivity extends Activity {
    public String getKey(){
        return "bobdylan";
    }
}
