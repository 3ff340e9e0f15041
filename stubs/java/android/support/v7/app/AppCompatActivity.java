// Bridge for the folder chooser library, which is built against the old support library (not
// served): its activity extends this class, which is the androidx one.
package android.support.v7.app;

public class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {
}
