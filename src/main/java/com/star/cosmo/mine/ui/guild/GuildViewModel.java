/*
 * Holds the guild screens' state as LiveData together with the GuildApiHolder that loads go
 * through. Each operation has a result LiveData and, for all but squareGuilds, a matching String
 * LiveData for its error. Screens observe these fields, while load code such as
 * GuildSqaureActivity's LoadSquareGuildsCoroutine and the two GuildListLoaders helpers below is
 * handed this view model. Getter methods and two alias fields return the very same objects, so a
 * value set through one name reaches observers of every name.
 */
package com.star.cosmo.mine.ui.guild;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.mine.bean.ApplyGuildItem;
import com.star.cosmo.mine.bean.Empty;
import com.star.cosmo.mine.bean.ForceExitGuildFeeData;
import com.star.cosmo.mine.bean.GuildDataEntity;
import com.star.cosmo.mine.bean.GuildEntity;
import com.star.cosmo.mine.bean.GuildFeedback;
import com.star.cosmo.mine.bean.GuildMemberData;
import com.star.cosmo.mine.bean.GuildStatistics;
import com.star.cosmo.mine.bean.MyGuildItem;

import app.guild.GuildApiHolder;
import app.guild.GuildListLoaders;

import viewmodel.BaseViewModel;

public final class GuildViewModel extends BaseViewModel {
    /**
     * Set once in the constructor; being final, it is never replaced.
     */
    public final GuildApiHolder repository;
    /**
     * Read by GuildSqaureActivity, whose handler ignores null values and appends each page's list;
     * unlike the other results it has no error partner.
     */
    public final MutableLiveData<GuildEntity> squareGuilds = new MutableLiveData<>();
    /**
     * Like the other Empty-typed results, it pairs with the String field right after it for
     * errors.
     */
    public final MutableLiveData<Empty> applyGuildResult = new MutableLiveData<>();
    public final MutableLiveData<String> applyGuildError = new MutableLiveData<>();
    public final MutableLiveData<MyGuildItem> myGuild = new MutableLiveData<>();
    public final MutableLiveData<String> myGuildError = new MutableLiveData<>();
    /** The same LiveData as myGuild, under the name the mine screen reads. */
    public final MutableLiveData<MyGuildItem> myGuildLiveData = myGuild;
    /** The same LiveData as myGuildError, under the name the mine screen reads. */
    public final MutableLiveData<String> myGuildErrorLiveData = myGuildError;
    public final MutableLiveData<GuildMemberData> guildMembers = new MutableLiveData<>();
    public final MutableLiveData<String> guildMembersError = new MutableLiveData<>();
    public final MutableLiveData<Empty> quitGuildResult = new MutableLiveData<>();
    public final MutableLiveData<String> quitGuildError = new MutableLiveData<>();
    /**
     * Feedback pages and, further down, join-request pages come wrapped in GuildDataEntity with
     * their item type.
     */
    public final MutableLiveData<GuildDataEntity<GuildFeedback>> guildFeedback = new MutableLiveData<>();
    public final MutableLiveData<String> guildFeedbackError = new MutableLiveData<>();
    public final MutableLiveData<Empty> feedbackResult = new MutableLiveData<>();
    public final MutableLiveData<String> feedbackError = new MutableLiveData<>();
    public final MutableLiveData<GuildDataEntity<ApplyGuildItem>> applyGuildList = new MutableLiveData<>();
    public final MutableLiveData<String> applyGuildListError = new MutableLiveData<>();
    public final MutableLiveData<Empty> approveResult = new MutableLiveData<>();
    public final MutableLiveData<String> approveError = new MutableLiveData<>();
    public final MutableLiveData<Empty> exitResult = new MutableLiveData<>();
    public final MutableLiveData<String> exitError = new MutableLiveData<>();
    /**
     * The force-exit fee is kept apart from exitResult and exitError, with its own error field.
     */
    public final MutableLiveData<ForceExitGuildFeeData> forceExitFee = new MutableLiveData<>();
    public final MutableLiveData<String> forceExitError = new MutableLiveData<>();
    public final MutableLiveData<GuildStatistics> statistics = new MutableLiveData<>();
    public final MutableLiveData<String> statisticsError = new MutableLiveData<>();
    public final MutableLiveData<Empty> dissolveResult = new MutableLiveData<>();
    public final MutableLiveData<String> dissolveError = new MutableLiveData<>();

    /**
     * No LiveData gets a value here, so observers attached before any load are not called until
     * something sets one.
     */
    public GuildViewModel(GuildApiHolder guildApiHolder) {
        this.repository = guildApiHolder;
    }

    /** The same LiveData as {@link #guildFeedback}. */
    public final MutableLiveData<GuildDataEntity<GuildFeedback>> getGuildFeedback() {
        return guildFeedback;
    }

    /** The same LiveData as {@link #guildFeedbackError}. */
    public final MutableLiveData<String> getGuildFeedbackError() {
        return guildFeedbackError;
    }

    /** The same LiveData as {@link #feedbackResult}. */
    public final MutableLiveData<Empty> getFeedbackResult() {
        return feedbackResult;
    }

    /** The same LiveData as {@link #feedbackError}. */
    public final MutableLiveData<String> getFeedbackError() {
        return feedbackError;
    }

    /** The same LiveData as {@link #applyGuildList}. */
    public final MutableLiveData<GuildDataEntity<ApplyGuildItem>> getApplyGuildList() {
        return applyGuildList;
    }

    /** The same LiveData as {@link #applyGuildListError}. */
    public final MutableLiveData<String> getApplyGuildListError() {
        return applyGuildListError;
    }

    /** Loads a feedback page, as {@code GuildListLoaders.loadFeedbackData(this, guildId, page)}. */
    public final void loadFeedbackData(int guildId, int page) {
        // Passes this view model, so the helper can reach repository and the public fields such as
        // guildFeedback and guildFeedbackError.
        GuildListLoaders.loadFeedbackData(this, guildId, page);
    }

    /** Loads the join requests, as {@code GuildListLoaders.loadApplyGuildListData(this, guildId)}. */
    public final void loadApplyGuildListData(int guildId) {
        // Same pattern as loadFeedbackData, with the guild id as the only argument.
        GuildListLoaders.loadApplyGuildListData(this, guildId);
    }
}
