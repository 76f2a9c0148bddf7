/*
 * Shows an agent's retailer-upgrade progress and reacts to a presenter that loads the onboarding
 * details. The presenter is given the activity as its view and calls back into
 * showOnboardingStage, showOnboardingDetails and the progress toggles, which change visibility,
 * images and backgrounds on the bound layout. On each resume the presenter is handed the current
 * intent. The clicks on four bound views send the user to an onboarding section through the
 * presenter.
 */
package `in`.dravivo.leadrapp.ui.onboarding.retailer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import app.onboarding.agent.AgentOnboardingPresenter
import app.onboarding.agent.AgentOnboardingView

import com.lanravio.R

import app.databinding.ActivityUpgradeRetailerBinding

import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.network.responses.GetAgentOnboardingDetailsResponse
import `in`.dravivo.util.database.daos.PermissionDao

class UpgradeRetailerActivity : BaseActivity(), AgentOnboardingView {

    override fun getBasePresenter(): BaseContract.BasePresenter = presenter


    /**
     * The stage list is scanned from its end, and the first ACTIVE entry found is used. For
     * example, [L1 ACTIVE "Silver", L2 ACTIVE "Gold", L3 PENDING "Platinum"] is read as L3
     * (skipped), then L2, so the level is "Gold". If no entry is ACTIVE, or the label matches no
     * tier exactly (case included), the screen is left unchanged.
     */
    override fun showOnboardingStage(response: GetAgentOnboardingDetailsResponse.Default) {
        val name= response.name
        val temp=response.onboarding_stage_status
        // The label of the last active stage decides the retailer tier
        var level: String? = null
        for(item in temp.reversed()){
            if(item.status== STATUS_ACTIVE){
                level=item.label
                break
            }
        }
        if(level== TIER_SILVER){
            binding.s.text = "$name is a Dravivo Silver Retailer"
            binding.h.setImageResource(R.drawable.silver)
            window.statusBarColor = Color.parseColor("#00769B")
            binding.o.setBackgroundResource(R.drawable.status_bar_silver)
        }

        else if(level== TIER_GOLD){
            binding.s.text = "$name is a Dravivo Gold Retailer"
            binding.h.setImageResource(R.drawable.gold)
            window.statusBarColor = Color.parseColor("#007B6E")
            binding.o.setBackgroundResource(R.drawable.status_bar_gold)


        }
        else if(level== TIER_PLATINUM){
            binding.s.text = "$name is a Dravivo Platinum Retailer"
            binding.h.setImageResource(R.drawable.platinum)
            window.statusBarColor = Color.parseColor("#7100E2")
            binding.o.setBackgroundResource(R.drawable.status_bar_platinum)
            // Of the three tiers, only Platinum also hides view f.
            binding.f.visibility= View.GONE
        }
    }

    /**
     * Walks data_capture_status and then onboarding_stage_status, updating views per item code.
     * Codes that match no constant are ignored. When the same view is set by several items, the
     * item later in the list decides the final state.
     */
    override fun showOnboardingDetails(details: GetAgentOnboardingDetailsResponse.Default) {
        var res=details.data_capture_status
        var lResp=details.onboarding_stage_status
        // A null result means the "AGNT-UPGD" permission is absent, so submitted steps still hide
        // views and whiten backgrounds but never make the next view visible.
        val permissionModel= PermissionDao.findPermissionByCode("AGNT-UPGD")
        // Set once PARTNER_DETAILS is submitted. Either list order ends with view a hidden: if
        // partner comes first, consent skips showing a, and if consent comes first, partner hides
        // a afterwards.
        var pa_again=false
        // A submitted step hides its own button and, with the upgrade permission, shows the next one
        for(item in res)
        {
            when(item.code)
            {
                STEP_KYC_DETAILS -> {
                    if(item.status== STATUS_SUBMITTED){
                        binding.d.visibility= View.GONE
                        if(permissionModel!=null)
                            binding.c.visibility= View.VISIBLE
                        binding.n.setBackgroundResource(R.color.white)
                    }
                }
                STEP_PARTNER_DETAILS -> {
                    if(item.status== STATUS_SUBMITTED){
                        pa_again=true
                        binding.a.visibility= View.GONE
                    }
                }
                STEP_CONSENT_DETAILS -> {
                    if(item.status== STATUS_SUBMITTED){
                        binding.b.visibility= View.GONE
                        if(permissionModel!=null && !pa_again)
                            binding.a.visibility= View.VISIBLE
                        binding.e.setBackgroundResource(R.color.white)
                    }
                    // This runs whenever a CONSENT_DETAILS item is present, whatever its status.
                    binding.j.setImageResource(R.drawable.ic_tick_white_background)
                }
                STEP_SHOP_DETAILS -> {
                    if(item.status== STATUS_SUBMITTED){
                        binding.c.visibility= View.GONE
                        if(permissionModel!=null)
                            binding.b.visibility= View.VISIBLE
                        binding.g.setBackgroundResource(R.color.white)
                    }
                }
                // KYC_DETAILS hides view d and MOBILE_NUMBER shows it, so with the permission
                // present, d stays visible if MOBILE_NUMBER comes after KYC_DETAILS in the list.
                STEP_MOBILE_NUMBER -> {
                    if(item.status== STATUS_SUBMITTED){
                        if(permissionModel!=null)
                            binding.d.visibility= View.VISIBLE
                        binding.p.setBackgroundResource(R.color.white)
                    }
                }
            }
        }
        // View r is made visible only by an ACTIVE L1. Any later L2 or L3 entry that is ACTIVE or
        // PENDING hides it again. Other statuses leave the icons untouched.
        for(item in lResp){

            when(item.code){
                LEVEL_L1 -> {
                    if(item.status== STATUS_ACTIVE){
                        binding.m.setImageResource(R.drawable.ic_tick_white_background)
                        binding.r.visibility=View.VISIBLE
                    }
                    else if(item.status== STATUS_PENDING){
                        binding.r.visibility=View.GONE
                        binding.m.setImageResource(R.drawable.ic_warning)
                    }
                }

                LEVEL_L2 -> {
                    if(item.status== STATUS_ACTIVE){
                        binding.r.visibility=View.GONE
                        binding.l.setImageResource(R.drawable.ic_tick_white_background)
                    }
                    else if(item.status== STATUS_PENDING){
                        binding.r.visibility=View.GONE
                        binding.l.setImageResource(R.drawable.ic_warning)
                    }
                }

                LEVEL_L3 -> {
                    // findLast takes the last SHOP_DETAILS entry. If there is none, the safe call
                    // yields null, which is not equal to SUBMITTED, so view k is not changed.
                    val resub=res.findLast {  it.code.equals(
                        STEP_SHOP_DETAILS) }
                    if(resub?.status== STATUS_SUBMITTED){
                        if(item.status== STATUS_ACTIVE){
                            binding.r.visibility=View.GONE
                            binding.k.setImageResource(R.drawable.ic_tick_white_background)
                        }
                        else if(item.status== STATUS_PENDING){
                            binding.r.visibility=View.GONE
                            binding.k.setImageResource(R.drawable.ic_warning)
                        }
                    }

                   // Works the same as the shop check above but for PARTNER_DETAILS, driving view
                   // i from the same L3 item.
                   val resub1=res.findLast {  it.code.equals(
                       STEP_PARTNER_DETAILS) }
                    if(resub1?.status== STATUS_SUBMITTED){

                        if(item.status== STATUS_ACTIVE){
                            binding.r.visibility=View.GONE
                            binding.i.setImageResource(R.drawable.ic_tick_white_background)
                        }
                        else if(item.status== STATUS_PENDING){
                            binding.r.visibility=View.GONE
                            binding.i.setImageResource(R.drawable.ic_warning)
                        }
                    }
                }
            }
        }
    }

    override fun showDetailsProgress() {
        binding.q.visibility = View.VISIBLE
    }

    override fun hideDetailsProgress() {
        binding.q.visibility = View.GONE
    }

    /**
     * Returns the application context, not this activity, so callers get a context without the
     * activity's theme or window.
     */
    override fun getContext(): Context {
        return applicationContext
    }

    /**
     * An empty list means this screen declares no transaction keys to the base contract.
     */
    override fun getTransactionKeys(): List<String> {
        return emptyList()
    }

    /**
     * The status, code and tier strings are compared with the fields of
     * GetAgentOnboardingDetailsResponse using ==, so matches are exact and case-sensitive.
     */
    companion object {
        private const val STATUS_ACTIVE="ACTIVE"
        private const val STATUS_PENDING="PENDING"
        private const val LEVEL_L1 = "L1"
        private const val LEVEL_L2 = "L2"
        private const val LEVEL_L3 = "L3"
        private const val TIER_PLATINUM = "Platinum"
        private const val TIER_GOLD = "Gold"
        private const val TIER_SILVER = "Silver"
        private const val STEP_MOBILE_NUMBER = "MOBILE_NUMBER"
        private const val STEP_KYC_DETAILS = "KYC_DETAILS"
        private const val STEP_SHOP_DETAILS = "SHOP_DETAILS"
        private const val STEP_CONSENT_DETAILS = "CONSENT_DETAILS"
        private const val STEP_PARTNER_DETAILS = "PARTNER_DETAILS"
        private const val STATUS_SUBMITTED = "SUBMITTED"

        private const val KEY_MOBILE_NUMBER = "key_mobile_number"

        /**
         * Puts id in the extra under KEY_MOBILE_NUMBER and starts this screen. It then finishes
         * the calling activity, so back navigation does not return to it.
         */
        fun start(context: Activity,id:String) {
            context.startActivity(Intent(context, UpgradeRetailerActivity::class.java).apply {
                putExtra(KEY_MOBILE_NUMBER, id)
            })
            context.finish()

        }
    }

    private lateinit var binding: ActivityUpgradeRetailerBinding

    /**
     * Built on first use, which is the first call to getBasePresenter, a click or onResume. It
     * uses apiService from BaseActivity and this activity as its view.
     */
    private val presenter by lazy {
        AgentOnboardingPresenter(
            this.apiService,
            this
        )
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be assigned here before the listeners and any presenter
        // callback touch it. Reading it earlier throws UninitializedPropertyAccessException.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upgrade_retailer)
        // Each of d, a, b and c forwards its click to one presenter method and passes this
        // activity so the presenter can open the section.
        binding.d.setOnClickListener {
            presenter.openKycDetailsSection(this)
        }
        binding.a.setOnClickListener {
            presenter.openShopDetailsSection(this)
        }
        binding.b.setOnClickListener {
            presenter.openConsentSection(this)
        }
        binding.c.setOnClickListener {
            presenter.openRetailerDetails(this)
        }




        setupToolbar(R.string.retailer_onboarding_title)

    }


    /**
     * Only non-null intents are passed on. setIntent is not called, so the intent that onResume
     * reads stays the one that started the activity.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            presenter.handleIntent(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from a section opened by a click. This lets
        // the presenter reload the details and redraw the views after each step.
        presenter.handleIntent(intent)

    }
}
