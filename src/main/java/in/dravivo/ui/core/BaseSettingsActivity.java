package in.dravivo.ui.core;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the module's settings screens.
 */
public abstract class BaseSettingsActivity extends AppCompatActivity {
}
