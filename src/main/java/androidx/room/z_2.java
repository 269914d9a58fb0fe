/*
 * Wraps one untyped object d and uses it in three roles. As a child-click listener it treats d as
 * a ContactListFragment and routes to a profile or chat screen. As a Function it passes d, as a
 * RoomDatabase, on to RoomTransactionSteps.beginTransaction. As x9.t_2.a_2 it treats d as a q2_2
 * state passed to a listener. Each method casts d, so an instance works only in the role that
 * matches what it was built with.
 */
package androidx.room;

import android.view.View;

import cn.tjldxq.tuyin.R;

import com.star.cosmo.mine.bean.ContactData;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import app.relationship.ContactListFragment;
import x7.q2_2;
import x7.s2_2;
import x7.u0_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.alibaba.android.arouter.launcher.ARouter;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class z_2 implements androidx.arch.core.util.Function, x9.t_2.a_2, OnItemChildClickListener
{
    public final Object d;

    public z_2(Object o) {
        d = o;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        ContactListFragment contactListFragment = (ContactListFragment) d;
        int marker = ContactListFragment.INITIAL_PAGE;
        Intrinsics.checkNotNullParameter(contactListFragment, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        // The two id checks are separate ifs, but a view has only one id, so at most one
        // navigation runs per click.
        if (view.getId() == R.id.avatarPanel) {
            ArrayList<ContactData> arrayList = contactListFragment.contactList;
            // The adapter position indexes the fragment's contactList directly, so the list has to
            // stay in step with the adapter; a position outside it throws
            // IndexOutOfBoundsException.
            Object obj = arrayList.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "list[position]");
            ContactData contactData = (ContactData) obj;
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the click arrives.
            ARouter.getInstance().build("/module_main/PersonalHomePageActivity").withInt("extraCommon", contactData.getUserId()).navigation(contactListFragment.requireActivity());
        }
        if (view.getId() == R.id.tv_go_chat) {
            ArrayList<ContactData> arrayList2 = contactListFragment.contactList;
            Object obj2 = arrayList2.get(i);
            Intrinsics.checkNotNullExpressionValue(obj2, "list[position]");
            ContactData contactData2 = (ContactData) obj2;
            ARouter.getInstance().getClass();
            // The user id is passed as a string, so id 42 becomes chatId "42", and chatType is
            // always 1.
            ARouter.getInstance().build("/tuichat/TUIC2CChatActivity").withInt("chatType", 1).withString("chatId", String.valueOf(contactData2.getUserId())).navigation();
        }
    }

    @Override
    public final Object apply(Object o) {
        // Hands the database held in d and the incoming SupportSQLiteDatabase to beginTransaction
        // and returns its result.
        return RoomTransactionSteps.beginTransaction((RoomDatabase) d, (SupportSQLiteDatabase) o);
    }

    @Override
    public final void invoke(Object o) {
        q2_2 state = (q2_2) d;
        s2_2.b_2 listener = (s2_2.b_2) o;
        int i = u0_2.a0;
        boolean s = state.g;
        // k() is called before B receives the state's g flag.
        listener.k();
        listener.B(state.g);
    }
}
