/*
 * Holds observable values for number listings, the chosen number, owned numbers, a count, a grade
 * and a purchase outcome, and takes its repository through the constructor. Nothing here posts
 * values, so observers see only what other code sets.
 */
package com.star.cosmo.business.ui;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.business.data.MyPrettyNumberData;
import com.star.cosmo.business.data.NobleGrade;
import com.star.cosmo.business.data.PrettyNumberData;

import app.business.base.ApiBaseActivity;

import java.util.ArrayList;

import viewmodel.BaseViewModel;

public final class BusinessViewModel extends BaseViewModel {
    /**
     * Set only through the constructor, and no no-argument constructor exists, so creating this
     * model needs a factory that supplies one.
     */
    public final ApiBaseActivity repository;
    public final MutableLiveData<ArrayList<PrettyNumberData>> prettyNumbers = new MutableLiveData<>();
    public final MutableLiveData<String> selectedNumber = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<MyPrettyNumberData>> myPrettyNumbers = new MutableLiveData<>();
    /**
     * Stays null until a value is posted.
     */
    public final MutableLiveData<Integer> totalCount = new MutableLiveData<>();
    public final MutableLiveData<NobleGrade> nobleGrade = new MutableLiveData<>();
    /** Result of a noble purchase: 0 when bought, anything else when refused or failed. */
    public final MutableLiveData<Integer> purchaseResult = new MutableLiveData<>();

    public BusinessViewModel(ApiBaseActivity repository) {
        this.repository = repository;
    }
}
