package com.lanravio;

import android.content.Context;
import android.widget.Switch;

import androidx.appcompat.view.ContextThemeWrapper;

import com.lanravio.DbBackedDataLayer.DbBackedDataPersister;
import com.lanravio.DbBackedDataLayer.DbBackedDataRestorer;
import com.lanravio.annotation.DataField;
import com.lanravio.annotation.Module;
import com.lanravio.enumeration.DataFieldType;
import com.lanravio.enumeration.RunType;

import in.dravivo.ui.core.MaterialEditText;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J44: a form's annotated fields are saved and put back, in memory (Lanravio.run) and in the store. */
@RunWith(RobolectricTestRunner.class)
public class LanravioTest {
    @Module(name = "LEAD_FORM")
    static class LeadForm {
        @DataField(name = "name", type = DataFieldType.UI_TEXT)
        MaterialEditText name;
        @DataField(name = "consent", type = DataFieldType.UI_SWITCH)
        Switch consent;

        LeadForm(Context context) {
            name = new MaterialEditText(context);
            consent = new Switch(context);
        }
    }

    @Test
    public void formStateIsPersistedRestoredAndFlushed() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light);
        LeadForm filled = new LeadForm(context);
        filled.name.setText("Asha Rao");
        filled.consent.setChecked(true);

        Lanravio.getInstance().run(RunType.PERSIST, filled, "lead-7", "0");
        LeadForm fromMemory = new LeadForm(context);
        Lanravio.getInstance().run(RunType.RESTORE, fromMemory, "lead-7", "0");
        assertEquals("Asha Rao", fromMemory.name.getText().toString());
        assertTrue(fromMemory.consent.isChecked());

        new DbBackedDataPersister().persistState(filled, "lead-7", "0");
        LeadForm fromStore = new LeadForm(context);
        new DbBackedDataRestorer().restoreState(fromStore, "lead-7", "0");
        assertEquals("Asha Rao", fromStore.name.getText().toString());
        assertTrue(fromStore.consent.isChecked());

        Lanravio.getInstance().run(RunType.FLUSH, filled, "lead-7", "0");
        LeadForm flushed = new LeadForm(context);
        Lanravio.getInstance().run(RunType.RESTORE, flushed, "lead-7", "0");
        new DbBackedDataRestorer().restoreState(flushed, "lead-7", "0");
        assertEquals("", flushed.name.getText().toString());
        assertFalse(flushed.consent.isChecked());
    }
}
