/*
 * Scrolls the noble screen's banner to the page of a given noble. It is posted after grade data
 * refreshes the banner. The page is the noble's list index plus one, so index 2 gives page 3.
 */
package com.star.cosmo.business.ui.noble;

import com.star.cosmo.business.data.NobleGrade;

import databinding.BusinessActivityNobleBinding;

public final class CenterNobleRunnable implements Runnable {
    public final NobleGrade grade;
    public final NobleActivity activity;
    public final NobleGrade.Noble noble;

    public CenterNobleRunnable(NobleActivity activity, NobleGrade nobleGrade, NobleGrade.Noble noble) {
        this.activity = activity;
        this.grade = nobleGrade;
        this.noble = noble;
    }

    @Override
    public final void run() {
        ((BusinessActivityNobleBinding) activity.getMBinding()).banner1.setCurrentItem(grade.getList().indexOf(noble) + 1);
    }
}
