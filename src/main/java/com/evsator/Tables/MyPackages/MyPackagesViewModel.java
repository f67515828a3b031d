/*
 * AndroidViewModel that gives UI code access to my_packages_data by passing every call on to one
 * MyPackagesRepository built from the Application. The ViewModel outlives configuration changes,
 * so the repository and its LiveData list are created once per ViewModel, not on each screen
 * recreation.
 */
package com.evsator.Tables.MyPackages;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

public class MyPackagesViewModel extends AndroidViewModel {

    MyPackagesRepository myPackagesRepository;
    LiveData<List<MyPackagesData>> MyPackagesList;
    MyPackagesData myPackagesData;

    public MyPackagesViewModel(@NonNull Application application)
    {
        super(application);

        myPackagesRepository = new MyPackagesRepository(application);
        // Cached so that getMyPackagesList gives every observer the same LiveData.
        MyPackagesList = myPackagesRepository.getAllMyPackagesList();

    }

    public void insert(MyPackagesData myPackagesData)
    {
        myPackagesRepository.insert(myPackagesData);
    }

    public void update(MyPackagesData myPackagesData)
    {
        myPackagesRepository.update(myPackagesData);
    }

    public void delete(MyPackagesData myPackagesData)
    {
        myPackagesRepository.delete(myPackagesData);
    }

    public LiveData<List<MyPackagesData>> getMyPackagesList()
    {
        return MyPackagesList;
    }


    public void DeleteDataWithUniqueid(String uniqueid)
    {
        myPackagesRepository.DeleteDataWithUniqueid(uniqueid);
    }

    /**
     * Blocks the caller until the repository's background lookup returns; yields null if that
     * lookup fails.
     */
    public String GetMyPackage(String id)
    {
       return myPackagesRepository.GetMyPackage(id);
    }

    public void DeleteAllMyPackages()
    {
        myPackagesRepository.DeleteAllMyPackages();
    }

}
