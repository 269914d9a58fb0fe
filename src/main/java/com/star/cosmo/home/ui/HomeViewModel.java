package com.star.cosmo.home.ui;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.home.bean.PartyListBean;
import com.star.cosmo.home.bean.QuickMultipleEntity;
import com.star.cosmo.home.bean.RandomRoomBean;

import java.util.List;

import app.home.ui.ApiHostBase;
import app.state.ViewState;
import viewmodel.BaseViewModel;

/**
 * State of the home screens. The loads themselves are the suspend functions in
 * {@code app.home.ui.HomeLoaders} (run through the {@code Load*} coroutine classes of that
 * package); they post their results here.
 *
 * <p>Paging: {@link #page} is the next page of the list to request. {@link #type} (recommend list)
 * and {@link #loadType} (category party list) say how the last page arrived: {@link #FIRST_PAGE}
 * when it replaces the list, {@link #NEXT_PAGE} when it is appended.
 */
public final class HomeViewModel extends BaseViewModel {
    /** The page replaces what is shown (a first load or a refresh). */
    public static final int FIRST_PAGE = 2;
    /** The page is appended to what is shown. */
    public static final int NEXT_PAGE = 1;
    /** Rooms asked for per page. */
    public static final int PAGE_SIZE = 20;

    public final ApiHostBase repository;

    /** Next page to load; a refresh sets it back to 1. */
    public int page = 1;
    /** How the last recommend page arrived, {@link #FIRST_PAGE} or {@link #NEXT_PAGE}. */
    public int type;
    /** How the last category party page arrived, {@link #FIRST_PAGE} or {@link #NEXT_PAGE}. */
    public int loadType;

    /** Screen state of the banner-and-categories screens. */
    public final MutableLiveData<ViewState> viewState = new MutableLiveData<>();
    /** The same state, under the names the other home screens read it by. */
    public final MutableLiveData<ViewState> viewStateData = viewState;
    public final MutableLiveData<ViewState> configLiveData = viewState;

    /** Banner row (type 0) and category tab row (type 3), published together. */
    public final MutableLiveData<List<QuickMultipleEntity>> combinedData = new MutableLiveData<>();
    /** The same list, under the names the other home screens read it by. */
    public final MutableLiveData<List<QuickMultipleEntity>> homeData = combinedData;
    public final MutableLiveData<List<QuickMultipleEntity>> homeListLiveData = combinedData;

    /**
     * Head rows of the recommend list (quick entries, then footprints with the own room); a new
     * value starts the list over.
     */
    public final MutableLiveData<List<QuickMultipleEntity>> recommendData = new MutableLiveData<>();
    /** The same rows, under the name the header loader posts to. */
    public final MutableLiveData<List<QuickMultipleEntity>> headerData = recommendData;
    /** Banner row of the recommend screen. */
    public final MutableLiveData<List<QuickMultipleEntity>> quickData = new MutableLiveData<>();
    /** A fresh footprint row, replacing row 1 of the recommend list. */
    public final MutableLiveData<List<QuickMultipleEntity>> galnorixData = new MutableLiveData<>();
    /** A page of recommended rooms. */
    public final MutableLiveData<PartyListBean> partyData = new MutableLiveData<>();
    /** A page of rooms of one category. */
    public final MutableLiveData<PartyListBean> partyList = new MutableLiveData<>();
    /** Id of the room the user has open, 0 when none. */
    public final MutableLiveData<Integer> myRoomIdData = new MutableLiveData<>();
    /**
     * Answer to the create-room button: the id of the user's open room to go back into, or 0
     * when a new room may be created.
     */
    public final MutableLiveData<Integer> createRoomEvent = new MutableLiveData<>();
    /** A random room picked by a quick-match entry. */
    public final MutableLiveData<RandomRoomBean> randomRoomData = new MutableLiveData<>();

    public HomeViewModel(ApiHostBase repository) {
        this.repository = repository;
    }
}
