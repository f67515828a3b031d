/*
 * Gives UI code access to discount data through DiscountRepository, passing the Application as the
 * Context the repository needs. The LiveData list is taken once in the constructor. The write
 * methods return immediately, while the two plain getters block until their background query ends.
 */
package com.evsator.Tables.Discount;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

public class DiscountViewModel extends AndroidViewModel {

    DiscountRepository repository;
    LiveData<List<Discount>> discountLiveDataList=null;

    public DiscountViewModel(@NonNull Application application) {
        super(application);
        repository = new DiscountRepository(application);
        discountLiveDataList = repository.getAllDiscountsLiveData();
    }

    public void insert(Discount discount) {
        repository.insert(discount);
    }

    public void update(Discount discount) {
        repository.update(discount);
    }

    public void delete(Discount discount) {
        repository.delete(discount);
    }

    public void deleteAllDiscounts() {
        repository.deleteAllDiscounts();
    }

    public LiveData<List<Discount>> getAllDiscountsLiveData() {
        return discountLiveDataList;
    }

    /**
     * Can return null when the background query fails or is interrupted.
     */
    public List<Discount> getAllDiscountsListData() {
        return repository.getAllDiscountsListData();
    }

    public Discount getSelectedDiscount(int dis_id) {
        return repository.getSelectedDiscount(dis_id);
    }
}
