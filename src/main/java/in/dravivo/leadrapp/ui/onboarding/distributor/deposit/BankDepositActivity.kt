/*
 * Shows a form for recording a distributor's security deposit. The screen is opened through start,
 * with an optional saved deposit and a total amount, and returns the saved deposit as an activity
 * result. onCreate wires the fields and buttons and then calls the presenter's onInit. Next,
 * showMasterData builds the payment mode radio buttons, and only after that does fillForm copy the
 * saved deposit into the form. Date changes and the final submit go to the presenter as event
 * objects, and onDepositSaved returns the result and closes the screen.
 */
package `in`.dravivo.leadrapp.ui.onboarding.distributor.deposit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.RegistrationFormBinding
import `in`.dravivo.leadrapp.R
import `in`.dravivo.leadrapp.base.BaseActivity
import `in`.dravivo.leadrapp.base.BaseContract
import `in`.dravivo.leadrapp.ui.onboarding.common.DistributorSecurityDeposit
import `in`.dravivo.leadrapp.ui.onboarding.common.MasterDataItem
import java.util.Date

class BankDepositActivity : BaseActivity(), BankDepositContract.View {

    lateinit var binding: RegistrationFormBinding

    /**
     * Built lazily, with this activity as its view.
     */
    private val presenter by lazy {
        BankDepositPresenter(
                apiService,
                this
        )
    }
    /**
     * Holds the deposit passed in through start, or null when none was given. fillForm reads it
     * once master data arrives.
     */
    private var securityDeposit: DistributorSecurityDeposit? = null
    /**
     * Stays empty until showMasterData runs, so fillForm and onPaymentModeUpdated find no button
     * before then.
     */
    private var paymentModeButtons: List<RadioButton> = emptyList()

    companion object {
        // The result comes back to the fragment under requestCode. A null deposit leaves the form
        // unfilled.
        fun start(fragment: Fragment, deposit: DistributorSecurityDeposit?, requestCode: Int, totalAmount: Double) {
            Intent(fragment.requireActivity(), BankDepositActivity::class.java).apply {
                putExtra("SecurityDeposit", deposit)
                putExtra("TotalAmount", totalAmount)
                fragment.startActivityForResult(this, requestCode)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bank_deposit)
        presenter.onInit(DepositInitEvent.instance)

        // as? leaves the field null when the extra is missing or has another type.
        securityDeposit = intent.getSerializableExtra("SecurityDeposit") as? DistributorSecurityDeposit
        val totalAmount = intent.getDoubleExtra("TotalAmount", 0.0)

        with(binding) {
            // The amount is shown in this label, and validateAndSubmit later reads it back from
            // the label text.
            dateLabel.text = "Amount : $totalAmount"
            fatherNameField.setTextInputLayout(fatherNameLayout)
            depositDatePicker.setTextInputLayout(dobLayout)
            // Deposit date may lie at most four days back
            depositDatePicker.setMinDate(System.currentTimeMillis() - 96 * 60 * 60 * 1000)
            cardNumberField.setTextInputLayout(cardLayout)
            nameField.setTextInputLayout(nameLayout)
            nameField.setMinAmount(1.0)
            nameField.setMaxAmount(1e6)
            submitButton.setOnClickListener {
                // Reveal the first hidden reference field
                val count = refContainer.children.filter { it.isVisible }.count()
                // This assumes the visible children come first. For example, with two visible it
                // shows child 2. When all are visible, getChildAt returns null and nothing
                // changes.
                refContainer.getChildAt(count)?.visibility = View.VISIBLE
            }
            depositDatePicker.setOnDateChangeListener {
                presenter.onUpdateDepositDate(UpdateDepositDateEvent(it.time))
            }
            // This button, not submitButton, runs validation and submission.
            cancelButton.setOnClickListener {
                validateAndSubmit()
            }
            // Closes without setting a result.
            iconImage.setOnClickListener {
                finish()
            }
        }
    }

    private fun fillForm(securityDeposit: DistributorSecurityDeposit?) {
        // A null deposit leaves the form as it is.
        if (securityDeposit != null) {
            with(binding) {
                // Buttons are matched by the tag that holds the item code. Checking one fires its
                // listener, which passes the mode to the presenter.
                paymentModeButtons.find {
                    it.tag == securityDeposit.paymentMode
                }?.run {
                    if (!isChecked) {
                        isChecked = true
                    }
                }
                fatherNameField.setText(securityDeposit.bank)
                nameField.setText(securityDeposit.amount)
                depositDatePicker.setDate(Date(securityDeposit.depositDate))
                cardNumberField.setText(securityDeposit.references.firstOrNull())
                confirmCardField.setText(securityDeposit.references.getOrNull(1))
                panField.setText(securityDeposit.references.getOrNull(2))
                numberField.setText(securityDeposit.references.getOrNull(3))
                // The first reference field is shown even when the deposit has no references.
                cardNumberField.visibility = View.VISIBLE
                // Later reference rows show only when they received text.
                confirmCardLayout.visibility = if (confirmCardField.text.isNullOrEmpty()) View.GONE else View.VISIBLE
                panLayout.visibility = if (panField.text.isNullOrBlank()) View.GONE else View.VISIBLE
                numberLayout.visibility = if (numberField.text.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    override fun onDepositSaved(data: DistributorSecurityDeposit) {
        hideSoftKeyboard()
        Intent().apply {
            // The result key starts in lowercase, unlike the "SecurityDeposit" extra that start
            // sends.
            putExtra("securityDeposit", data)
            setResult(Activity.RESULT_OK, this)
            finish()
        }
    }

    override fun showReferences(references: List<String>) {
        // References fill the four fields in order, and take caps them at four. For example, two
        // references fill cardNumberField and confirmCardField and show their layouts; the other
        // fields stay untouched.
        listOf(
                binding.cardNumberField,
                binding.confirmCardField,
                binding.panField,
                binding.numberField
        ).take(references.size).forEachIndexed { index, editText ->
            editText.setText(references.getOrNull(index))
            editText.visibility = View.VISIBLE
            // This list must keep the same order as the field list, so that index picks the
            // matching layout.
            listOf(binding.cardLayout, binding.confirmCardLayout, binding.panLayout, binding.numberLayout)[index].visibility = View.VISIBLE
        }
    }

    override fun showBankName(name: String?) {
        binding.fatherNameField.setText(name)
    }

    override fun onPaymentModeUpdated(value: MasterDataItem?) {
        // Buttons are matched by displayed text, not by the tag that fillForm uses. An unmatched
        // value checks nothing.
        paymentModeButtons.find { it.text == value?.value }?.run {
            if (!isChecked) {
                isChecked = true
            }
        }
    }

    override fun showMasterData(mode: List<MasterDataItem>, bank: List<MasterDataItem>) {
        with(binding) {
            // Each call replaces the buttons, and removeAllViews below drops the old ones from
            // genderGroup.
            paymentModeButtons = mode.map { item ->
                createPaymentModeButton(item)
            }
            genderGroup.removeAllViews()
            val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
            for (button in paymentModeButtons) {
                genderGroup.addView(button, layoutParams)
            }
            // This runs after the buttons exist, because fillForm selects the saved mode among
            // them.
            fillForm(securityDeposit)
        }
    }

    override fun showDepositDate(value: Long?) {
        // A null date leaves the picker unchanged.
        if (value != null) {
            binding.depositDatePicker.setDate(Date(value))
        }
    }

    private fun createPaymentModeButton(item: MasterDataItem) = AppCompatRadioButton(context).apply {
        text = item.value
        // The saved deposit holds the mode's code, which fillForm looks for here.
        tag = item.code
        // Only checking is forwarded; unchecking sends nothing.
        setOnCheckedChangeListener { _, checked ->
            if (checked) {
                presenter.onSelectPaymentMode(SelectPaymentModeEvent(item))
            }
        }
    }

    fun validateAndSubmit() {
        with(binding) {
            // The picked time must be strictly earlier than the current time.
            val validDate = depositDatePicker.ms < Date().time
            if (validDate.not()) {
                depositDatePicker.setError("Date should be in past")
            }
            // listOf evaluates every validate call, so each shows its own error instead of
            // stopping at the first failure. confirmCardField, panField and numberField are not
            // validated.
            val valid = listOf(cardNumberField.validate(), depositDatePicker.validate(), validDate, fatherNameField.validate()).all { it }
            val references = mutableListOf<String>()
            listOf(
                    cardNumberField,
                    confirmCardField,
                    panField,
                    numberField
            ).forEach {
                // Null entries are skipped, so later values shift forward. For example, a null
                // confirmCardField and a filled panField give a two-item list whose second item
                // showReferences puts into confirmCardField.
                it.enteredValue?.let { references.add(it) }
            }
            // When any check fails, nothing reaches the presenter. Otherwise the four updates go
            // in the order date, bank, references, amount.
            if (valid) {
                presenter.onUpdateDepositDate(UpdateDepositDateEvent(depositDatePicker.ms))
                presenter.onUpdateBank(UpdateBankEvent(fatherNameField.enteredValue))
                presenter.onUpdateReferences(UpdateReferencesEvent(references))
                // For example, totalAmount 2500.0 gives the label "Amount : 2500.0", so "2500.0"
                // is sent.
                presenter.onUpdateAmount(UpdateAmountEvent(dateLabel.text.toString().replace("Amount : ", "")))
            }
        }
    }

    /**
     * createPaymentModeButton uses this context to build the radio buttons.
     */
    override fun getContext(): Context = this

    override fun getTransactionKeys(): List<String> = emptyList()

    override fun getBasePresenter(): BaseContract.BasePresenter = presenter

    override fun showAmount(amount: String?) {
        binding.nameField.setText(amount)
    }
}
