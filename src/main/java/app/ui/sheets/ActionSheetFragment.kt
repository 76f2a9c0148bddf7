/*
 * Shows a bottom sheet of account types the user may create and passes the chosen one to the
 * ActionListener. When the view is built, it asks PermissionDao for each option's permission code.
 * Only the options whose permission is found are shown; the rest are removed from the layout. Each
 * click goes through a small private handler to the listener, which decides what happens next.
 */
package app.ui.sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ProfileHeaderBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.dravivo.util.database.daos.PermissionDao

/**
 * The listener is null only when the system recreates the sheet (configuration change, process
 * restore) through the no-argument constructor; such a sheet closes, and Home opens it again.
 */
class ActionSheetFragment(private val listener: ActionListener? = null) : BottomSheetDialogFragment() {
    private lateinit var fragmentBinding: ProfileHeaderBinding

    /**
     * One callback for each option in the sheet; the implementer is passed in through the
     * constructor.
     */
    interface ActionListener {
        fun onCbmSelected()
        fun onRetailerSelected()
        fun onDistributorSelected()
        fun onSubDistributorSelected()
        fun onSuperDistributorSelected()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (listener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the dialog attaches the returned root
        // itself.
        fragmentBinding = DataBindingUtil.inflate<ProfileHeaderBinding>(
            inflater,
            2131558723,
            container,
            false
        )

        val cbmPerm = PermissionDao.findPermissionByCode("")
        val agentCreatePerm = PermissionDao.findPermissionByCode("AGNT-CRET")
        val distCreatePerm = PermissionDao.findPermissionByCode("DIST-CRET")
        val superDistCreatePerm = PermissionDao.findPermissionByCode("SUPER-DIST-CRET")
        val subDistCreatePerm = PermissionDao.findPermissionByCode("SUB-DIST-CRET")

        // A found permission shows the option and a missing one hides it; for example, with no
        // SUPER-DIST-CRET record the super-distributor row is removed.
        superDistCreatePerm?.let {
            fragmentBinding.superDistributor.setVisible(true)
        } ?: run {
            fragmentBinding.superDistributor.setVisible(false)
        }

        subDistCreatePerm?.let {
            fragmentBinding.subDistributor.setVisible(true)
        } ?: run {
            fragmentBinding.subDistributor.setVisible(false)
        }

        cbmPerm?.let {
            fragmentBinding.cbm.setVisible(false)
        } ?: run {
            fragmentBinding.cbm.setVisible(false)
        }

        agentCreatePerm?.let {
            fragmentBinding.retailer.setVisible(true)
        } ?: run {
            fragmentBinding.retailer.setVisible(false)
        }

        distCreatePerm?.let {
            fragmentBinding.distributor.setVisible(true)
        } ?: run {
            fragmentBinding.distributor.setVisible(false)
        }


        // Handlers are set even on hidden options; with a null listener a tap does nothing.
        fragmentBinding.cbm.setOnClickListener { onCbmClick(it) }
        fragmentBinding.retailer.setOnClickListener { onRetailerClick(it) }
        fragmentBinding.distributor.setOnClickListener { onDistributorClick(it) }
        fragmentBinding.subDistributor.setOnClickListener { onSubDistributorClick(it) }
        fragmentBinding.superDistributor.setOnClickListener { onSuperDistributorClick(it) }

        return fragmentBinding.root

    }

    /**
     * Only forwards the choice; the sheet is not dismissed here.
     */
    private fun onCbmClick(view: View) {
        listener?.onCbmSelected()
    }

    private fun onRetailerClick(view: View) {
        listener?.onRetailerSelected()
    }

    private fun onDistributorClick(view: View) {
        listener?.onDistributorSelected()
    }

    private fun onSubDistributorClick(view: View) {
        listener?.onSubDistributorSelected()
    }

    private fun onSuperDistributorClick(view: View) {
        listener?.onSuperDistributorSelected()
    }

    /**
     * False maps to GONE, not INVISIBLE, so hidden options leave no gap in the sheet.
     */
    private fun View.setVisible(isVisible: Boolean) {
        if (isVisible)
            this.visibility = View.VISIBLE
        else
            this.visibility = View.GONE
    }
}
