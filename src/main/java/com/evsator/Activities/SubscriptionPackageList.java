/*
 * Shows the subscription packages stored for one package type and passes the chosen one to the
 * package details screen. onCreate runs a fixed chain: views and the adapter are built first, then
 * the saved language and the launching intent's extras are read, then the view models load the
 * list and the translated title, and only then are click listeners attached to the adapter.
 * Choosing a package or pressing back finishes this screen before starting the next one, so it is
 * not kept on the back stack.
 */
package com.evsator.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evsator.Adapters.SubscriptionPackageAdapter;
import com.evsator.Helper.CustomButton;
import com.evsator.R;
import com.evsator.Tables.Language.LanguageViewModel;
import com.evsator.Tables.SubscriptionPackage.SubscriptionPackage;
import com.evsator.Tables.SubscriptionPackage.SubscriptionPackageViewModel;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionPackageList extends AppCompatActivity {

    CustomButton back;
    TextView tv_title;
    RecyclerView recyclerView= null;
    SubscriptionPackageViewModel subscriptionPackageViewModel = null;
    SubscriptionPackageAdapter  adapter = null;
    LinearLayout lin_empty;
    String package_for,user_id;
    List<SubscriptionPackage> subscriptionPackageslist = new ArrayList<>();
    String app_language,package_id,user_name,user_mobile_no;
    SharedPreferences sharedPreferences;
    String user_email_id = "user@mail.example";
    String user_amount = "25000";
    String user_payment_details = "evsator";
    LanguageViewModel languageViewModel;
    String title_purches_subscription,tag = "subscription";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order below matters. initViewModels needs package_for from GetIntentData and
        // app_language from initSharedPrefrences. It and initOnClickListeners also use the views
        // and adapter that initViews creates, so moving a call earlier would read null fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_package_list);
        initViews();
        initSharedPrefrences();
        GetIntentData();
        initViewModels();
        initOnClickListeners();
    }

    private void initViews() {
        tv_title = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.subscriptionRecyclerView);
        // The adapter is created here but is attached to the RecyclerView only in initViewModels,
        // and only when there are packages. It still receives the item click listener in every
        // case.
        adapter = new SubscriptionPackageAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        lin_empty = findViewById(R.id.lin_empty);
        back = findViewById(R.id.back);
    }
    public void initSharedPrefrences(){
        sharedPreferences = getSharedPreferences("evsator", MODE_PRIVATE);
        // Falls back to Hindi when no language has been saved; the value selects which translation
        // of the title is looked up.
        app_language =  sharedPreferences.getString("app_language","Hindi");
    }
    public void GetIntentData(){
        Intent intent = getIntent();
        user_id = intent.getStringExtra("user_id");
        user_name = intent.getStringExtra("name");
        user_mobile_no = intent.getStringExtra("contact_no");
        // package_for decides which packages are loaded. If the extra is absent it stays null and
        // is passed to GetSelectedSubscriptionData unchanged.
        package_for = intent.getStringExtra("package_for");
    }
    private void initViewModels() {
        subscriptionPackageViewModel = new ViewModelProvider(this).get(SubscriptionPackageViewModel.class);
        // The result is a plain List read once here, so the screen shows the packages as they were
        // when it was created.
        subscriptionPackageslist = subscriptionPackageViewModel.GetSelectedSubscriptionData(package_for);
        languageViewModel =  new ViewModelProvider(this).get(LanguageViewModel.class);
        title_purches_subscription = languageViewModel.GetData(app_language,tag,"%purchase subscription%");
        tv_title.setText(title_purches_subscription);
        // One or more packages shows the list and sets the adapter. An empty list hides the
        // RecyclerView and shows the empty-state layout instead.
        if(subscriptionPackageslist.size() > 0)
        {
            lin_empty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            adapter.submitList(subscriptionPackageslist);
            recyclerView.setAdapter(adapter);
        }
        else
        {
            recyclerView.setVisibility(View.GONE);
            lin_empty.setVisibility(View.VISIBLE);
        }
    }
    private void initOnClickListeners() {
        adapter.setOnItemClickListener(new SubscriptionPackageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SubscriptionPackage sp) {
                Intent intent = new Intent(SubscriptionPackageList.this,PackageDetails.class);
                // The details screen receives the package's server id, price, name, validity in
                // days and the package_for value read at start.
                intent.putExtra("package_id",sp.getServer_db_id());
                intent.putExtra("amount",sp.getSubscription_amount());
                intent.putExtra("package_name",sp.getSubscription_package_name());
                intent.putExtra("package_validity_in_days",sp.getSubscription_validity_days());
                intent.putExtra("package_for",package_for);
                // Calling finish() before startActivity still opens the details screen; this list
                // is removed, so going back from details does not return here.
                finish();
                startActivity(intent);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back always opens a fresh Dashboard rather than returning to whatever launched
                // this screen.
                Intent intent = new Intent(SubscriptionPackageList.this,Dashboard.class);
                finish();
                startActivity(intent);
            }
        });
    }
}
