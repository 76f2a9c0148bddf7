/*
 * Dialog callbacks keyed by a tag, reporting positive, neutral or negative presses and completion
 * with Bundle data; the interface is Serializable.
 */
package in.dravivo.ui.core.ClickOnlyEditText;

import android.os.Bundle;

import java.io.Serializable;

public interface Communicator extends Serializable {
    void onDialogPositiveClick(String tag, int which, Bundle extras);
    void onDialogNeutralClick(String tag, int which, Bundle extras);
    void onDialogNegativeClick(String tag, int which, Bundle extras);
    void onDialogFinish(String tag, Bundle result);
}
