/*
 * Lists the agents onboarded under the current user, ten per page. onCreate reads USER_ID from
 * preferences and requests the page at offset 0. onAgentsLoaded either appends to the existing
 * adapter or rebuilds the list, depending on whether a layout manager exists and on fromLoadMore.
 * The scroll listener requests the next page when the last visible row reaches the end of the
 * loaded range, while the offset and the isLoading flag guard against repeat requests. The search
 * view accepts at most ten characters and searches only on exactly ten, and tapping an agent opens
 * RetailerDetailsHomeActivity for that agent.
 */
package in.dravivo.leadrapp.ui.retailer360;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.Menu;
import android.view.View;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.AgentAdapter;
import app.databinding.RecyclerProgressBinding2;
import app.dialogs.InfoDialogFragment;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.base.BaseActivity;
import in.dravivo.leadrapp.base.BaseContract;
import in.dravivo.network.responses.OnboardedAgents;
import in.dravivo.network.responses.RetailerOnnboardedListResponse;
import app.listeners.AgentClickListener;
import contract.RetailerOnboardedPresenter;
import contract.RetailerOnboardedView;
import presenter.RetailerOnboardedPresenterImpl;
import util.PreferenceUtil;

import java.util.List;

public class RetailerOnboardedActivity extends BaseActivity implements RetailerOnboardedView, SearchView.OnQueryTextListener {

    private RecyclerProgressBinding2 binding;
    private RecyclerView.LayoutManager layoutManager;
    private RetailerOnboardedPresenterImpl presenter;
    private SearchView searchView;
    private AgentAdapter adapter;
    /**
     * Set just before a page request and cleared when a result or an error arrives, so scrolling
     * cannot fire a second request while one is pending.
     */
    private boolean isLoading = false;
    private int pageNumber = 1;

    private boolean hasMore = false;
    /**
     * Start index of the most recently requested page.
     */
    public int offset = 0;
    /**
     * Replaced in onCreate by the stored USER_ID.
     */
    private String userId = "1";
    /**
     * Total agent count reported by the server, checked before each further page request.
     */
    private int agentsCount = 0;
    AgentClickListener<OnboardedAgents> agentClickListener;

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
            int lastPosition = linearLayoutManager.findLastVisibleItemPosition();

            int PAGE_SIZE = 10;
            // Another page is requested only while its offset is below agentsCount. offset moves
            // forward by PAGE_SIZE before the call, so 0 becomes 10 for the second page.
            if (lastPosition == offset + PAGE_SIZE - 1 && !isLoading) {
                // With agentsCount 25, pages at offset 10 and offset 20 are requested, one after
                // the other. After that, 20 + 10 < 25 fails, so paging stops.
                if (offset + PAGE_SIZE < agentsCount) {
                    isLoading = true;
                    offset += PAGE_SIZE;
                    getPresenter().fetchOnboardedAgents(userId, String.valueOf(PAGE_SIZE), String.valueOf(offset));
                }
            }
        }
    };

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public List<String> getTransactionKeys() {
        return null;
    }

    private void showErrorDialog(String title, String message) {
        if (isFinishing()) {
            return;
        }

        // commitAllowingStateLoss lets the dialog be added even after the activity's state has
        // been saved.
        InfoDialogFragment dialog = InfoDialogFragment.factory.create(title, message);
        dialog.setButtonListeners(() -> dialog.dismiss());
        getSupportFragmentManager().beginTransaction().add(dialog, "Errordialog").commitAllowingStateLoss();
    }

    private RetailerOnboardedPresenter getPresenter() {
        if (null == presenter) {
            presenter = new RetailerOnboardedPresenterImpl(getApiService(), RetailerOnboardedActivity.this);
        }
        return presenter;
    }

    private void openAgentDetails(View view, int position, OnboardedAgents item) {
        Intent retailerIntent = new Intent(RetailerOnboardedActivity.this, RetailerDetailsHomeActivity.class);
        // Concatenating with "" turns the corporate id into a String extra, which the details
        // screen reads with getStringExtra.
        retailerIntent.putExtra("ASSISTOR_ID", "" + item.getCorporate_id());
        retailerIntent.putExtra("EXTRA_HANDLE_VALUE", item.getHandle_value());
        startActivity(retailerIntent);
    }

    @Override
    public void showErrorMessage(String msg) {
        // Clears isLoading so that a later scroll can try the page request again.
        isLoading = false;
        showErrorDialog("Error", msg);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public BaseContract.BasePresenter getBasePresenter() {
        return null;
    }

    @Override
    public void onAgentsLoaded(RetailerOnnboardedListResponse response, boolean fromLoadMore) {
        isLoading = false;
        List<OnboardedAgents> list = response.getOnboarded_agents_list();
        agentsCount = response.getAgents_count();
        // Appends only when a layout manager already exists and the result is not flagged
        // fromLoadMore. Otherwise the adapter and layout manager are rebuilt with only this list.
        if (layoutManager != null && !fromLoadMore) {
            adapter.addAgents(list);
        } else {
            // The empty message appears only when the list is empty and the total count is zero.
            if ((list.isEmpty() && agentsCount == 0)) {
                binding.recyclerView.setVisibility(View.GONE);
                binding.emptyText.setVisibility(View.VISIBLE);
            } else {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.emptyText.setVisibility(View.GONE);
            }
            adapter = new AgentAdapter(list, RetailerOnboardedActivity.this, agentClickListener);
            layoutManager = new LinearLayoutManager(this);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(adapter);
            // Removing before adding keeps exactly one registration of the scroll listener across
            // rebuilds.
            binding.recyclerView.removeOnScrollListener(scrollListener);
            binding.recyclerView.addOnScrollListener(scrollListener);
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_retailer_search);
        userId = PreferenceUtil.getString(this, "USER_ID");
        // The first page is requested before agentClickListener is assigned below. The adapter
        // receives whatever the field holds when onAgentsLoaded runs.
        getPresenter().fetchOnboardedAgents(userId, String.valueOf(10), String.valueOf(0));
        setSupportActionBar(binding.appBar.toolbar);
        setTitle(null);
        agentClickListener = (view, position, item) -> openAgentDetails(view, position, item);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setQueryHint("Enter Mobile Number");
        searchView.setOnQueryTextListener(this);
        // The phone input type brings up a numeric keypad for the mobile-number search.
        searchView.setInputType(InputType.TYPE_CLASS_PHONE);
        searchView.setSubmitButtonEnabled(true);

        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Any text longer than ten characters is cut back to its first ten. Returning false leaves
        // the default handling in place.
        if (newText.length() > 10) {
            searchView.setQuery(newText.substring(0, 10), false);
            return false;
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Only a query of exactly ten characters is searched, at page size 10 and offset 0. Any
        // other length shows a validation toast.
        if (query.length() == 10) {
            getPresenter().searchAgents(query, userId, String.valueOf(10), String.valueOf(0));
        } else {
            Toast.makeText(getApplicationContext(), R.string.error_acc_validation, Toast.LENGTH_SHORT).show();
        }
        return false;
    }

}
