package com.star.cosmo.mine.ui.relationship

import androidx.lifecycle.MutableLiveData
import app.relationship.BillApiHolder
import com.star.cosmo.mine.bean.AttentionData
import com.star.cosmo.mine.bean.ContactData
import com.star.cosmo.mine.bean.FansData
import com.star.cosmo.mine.bean.VisitorData
import viewmodel.BaseViewModel

/**
 * State of the relationship screens (friends, following, fans, visitors): one list and one error
 * message per page. The requests live in `app.relationship` and post their replies here.
 */
class RelationshipViewModel(val repository: BillApiHolder) : BaseViewModel() {

    /** The same repository as [repository]. */
    val mRepository: BillApiHolder get() = repository

    /** Friends (mutual follows). */
    @JvmField val contactList = MutableLiveData<ArrayList<ContactData>>()
    @JvmField val contactMessage = MutableLiveData<String>()

    /** Users the user follows. */
    @JvmField val attentionList = MutableLiveData<ArrayList<AttentionData>>()
    @JvmField val attentionMessage = MutableLiveData<String>()

    /** Users following the user. */
    @JvmField val fansList = MutableLiveData<ArrayList<FansData>>()
    @JvmField val fansMessage = MutableLiveData<String>()

    /** Visitors of the user's page, or the pages the user visited. */
    @JvmField val visitorList = MutableLiveData<ArrayList<VisitorData>>()
    @JvmField val visitorMessage = MutableLiveData<String>()
}
