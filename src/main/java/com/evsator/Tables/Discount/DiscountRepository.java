/*
 * Routes discount reads and writes through the Room DAO on background AsyncTasks rather than on
 * the calling thread. The constructor gets the database and DAO, then takes one LiveData of all
 * discounts, which it hands out unchanged from then on. insert, update, delete and
 * deleteAllDiscounts each start a fresh task and return at once. getAllDiscountsListData and
 * getSelectedDiscount also start a task but then block on get() until it finishes. Tasks started
 * with execute() share AsyncTask's default serial executor, so they run one after another in the
 * order they were started.
 */
package com.evsator.Tables.Discount;

import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.evsator.Database.ProjectDatabase;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class DiscountRepository {

    ProjectDatabase database;
    DiscountDAO discountDAO;
    LiveData<List<Discount>> discountList;

    /**
     * Package-private, so DiscountViewModel in the same package builds it. The LiveData is created
     * once here, so every caller of getAllDiscountsLiveData gets the same instance.
     */
    DiscountRepository(Context context) {
        database = ProjectDatabase.getDatabaseInstance(context);
        discountDAO = database.discountDAO();
        discountList = discountDAO.getAllDiscountsLiveData();
    }

    /**
     * A new task is built on every call because an AsyncTask instance can be executed only once.
     */
    public void insert(Discount discount) {
        new InsertAsyncTask(discountDAO).execute(discount);
    }

    public void update(Discount discount) {
        new UpdateAsyncTask(discountDAO).execute(discount);
    }

    public void delete(Discount discount) {
        new DeleteAsyncTask(discountDAO).execute(discount);
    }

    public LiveData<List<Discount>> getAllDiscountsLiveData() {
        return discountList;
    }

    public void deleteAllDiscounts(){
        new DeleteAllAsyncTask(discountDAO).execute();
    }

    /**
     * Static, so the task holds only the DAO and not the repository. doInBackground reads only
     * discounts[0], and the repository always passes exactly one item.
     */
    public static class InsertAsyncTask extends AsyncTask<Discount, Void, Void> {

        DiscountDAO discountDAO;

        InsertAsyncTask(DiscountDAO discountDAO) {
            this.discountDAO = discountDAO;
        }

        @Override
        protected Void doInBackground(Discount... discounts) {
            discountDAO.insert(discounts[0]);
            return null;
        }
    }

    public static class UpdateAsyncTask extends AsyncTask<Discount, Void, Void> {

        DiscountDAO discountDAO;

        UpdateAsyncTask(DiscountDAO discountDAO) {
            this.discountDAO = discountDAO;
        }

        @Override
        protected Void doInBackground(Discount... discounts) {
            discountDAO.update(discounts[0]);
            return null;
        }
    }

    public static class DeleteAsyncTask extends AsyncTask<Discount, Void, Void> {

        DiscountDAO discountDAO;

        DeleteAsyncTask(DiscountDAO discountDAO) {
            this.discountDAO = discountDAO;
        }

        @Override
        protected Void doInBackground(Discount... discounts) {
            discountDAO.delete(discounts[0]);
            return null;
        }
    }

    /**
     * Blocks the caller until the background query returns. If the wait is interrupted or the
     * query throws, the stack trace is printed and null is returned, so callers must check for
     * null as well as for an empty list.
     */
    public List<Discount> getAllDiscountsListData() {
        try {
            return new GetListAsyncTask(discountDAO).execute().get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }


    public static class GetListAsyncTask extends AsyncTask<Void, Void, List<Discount>> {

        DiscountDAO discountDAO;

        GetListAsyncTask(DiscountDAO discountDAO) {
            this.discountDAO = discountDAO;
        }

        @Override
        protected List<Discount> doInBackground(Void... voids) {
            return discountDAO.getAllDiscountsListData();
        }

        @Override
        protected void onPostExecute(List<Discount> discounts) {
            super.onPostExecute(discounts);
        }
    }

    /**
     * dis_id is boxed to an Integer for execute. It blocks and returns null on failure just as
     * getAllDiscountsListData does.
     */
    public Discount getSelectedDiscount(int dis_id) {
        try {
            return new GetItemAsyncTask(discountDAO).execute(dis_id).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static class GetItemAsyncTask extends AsyncTask<Integer, Void, Discount> {

        DiscountDAO discountDAO;

        GetItemAsyncTask(DiscountDAO discountDAO) {
            this.discountDAO = discountDAO;
        }

        @Override
        protected Discount doInBackground(Integer... data) {
            return discountDAO.getSelectedDiscount(data[0]);
        }

        @Override
        protected void onPostExecute(Discount discount) {
            super.onPostExecute(discount);
        }
    }

    /**
     * Takes no arguments, so execute() is called with none. Because of the serial executor, it
     * runs after any insert or update started before it.
     */
    public static class DeleteAllAsyncTask extends AsyncTask<Void, Void, Void> {

        DiscountDAO discountDAO;

        DeleteAllAsyncTask(DiscountDAO discountDAO) {
            this.discountDAO = discountDAO;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            discountDAO.deleteAllDiscounts();
            return null;
        }
    }
}
