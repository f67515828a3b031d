/*
 * Exposes subscription-package data to the UI layer by delegating every call to a repository built
 * from the application context. Write calls return immediately while the repository runs them in
 * the background; the full-list, single-package and filtered getters block until their query
 * finishes, and the LiveData list is fetched once and cached.
 */
package com.evsator.Tables.SubscriptionPackage;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

public class SubscriptionPackageViewModel extends AndroidViewModel {

    SubscriptionPackageRepository repository;

    LiveData<List<SubscriptionPackage>> liveSubscriptionPackage;

    public SubscriptionPackageViewModel(@NonNull Application application) {
        super(application);
        // The Application serves as the Context, so the repository is not tied to an activity's
        // lifecycle.
        repository = new SubscriptionPackageRepository(application);
        liveSubscriptionPackage = repository.getAllSubscriptionPackages();
    }

    public void insert(SubscriptionPackage sp)
    {
        repository.insert(sp);
    }

    public void update(SubscriptionPackage sp)
    {
        repository.update(sp);
    }

    public void delete(SubscriptionPackage sp)
    {
        repository.delete(sp);
    }

    public void deleteAllSubscriptions()
    {
        repository.deleteAllSubscriptions();
    }

    public LiveData<List<SubscriptionPackage>> getAllSubscriptionPackages()
    {
        return liveSubscriptionPackage;
    }

    public List<SubscriptionPackage> getAllSubscriptionPackagesList()
    {
        return repository.getAllSubscriptionPackagesList();
    }

    public SubscriptionPackage getSelectedSubscriptionPackage(int packageId)
    {
        return repository.getSelectedSubscriptionPackage(packageId);
    }

    public List<SubscriptionPackage> GetSelectedSubscriptionData(String filterItem)
    {
        return repository.GetSelectedSubscriptionData(filterItem);
    }
}
