/*
 * Fills the VIP screen for one level: it reads that level's limits and requirements from the
 * shared UserVIP.mUserVIP, writes them into the activity's value views, and drives three progress
 * bars with labels comparing the user's order count, transaction money and deposit with the
 * level's thresholds. Holder and level are fixed at construction; accept ignores its argument.
 */
package app.trade.ui.callbacks;

import app.async.ThreadUtils.Consumer;
import app.config.AppConfig;
import app.common.AppContext;
import com.lanlera.we.trade.country.Country;
import com.lanlera.we.trade.me.activity.VIPActivity;
import com.lanlera.we.trade.me.entity.UserVIP;

public final class VipLevelUpdater implements Consumer<VIPActivity.Holder> {

    public final VIPActivity.Holder vipActivity;
    /**
     * Index into UserVIP.mUserVIP.VIPLevel; every value shown below comes from this one entry.
     */
    public final int level;

    public VipLevelUpdater(VIPActivity.Holder vipActivity, int level) {
        this.vipActivity = vipActivity;
        this.level = level;
    }

    @Override
    public final void accept(VIPActivity.Holder holder) {
        // Any exception below, such as a level outside VIPLevel, ends the update silently, so
        // views set before it keep their new text and later ones their old.
        try {
            vipActivity.activity.mTextViewVIPValue1.setText(
                    AppContext.format(UserVIP.mUserVIP.VIPLevel.get(level).todayWithdrawNum));
            // Values two to four are money amounts prefixed with the country label for AppConfig's
            // code and one space.
            vipActivity.activity.mTextViewVIPValue2.setText(
                    String.format("%s %s", Country.getLabelByPhone(AppConfig.getCountryCode()), AppContext.format(UserVIP.mUserVIP.VIPLevel.get(level).singleLowWithdrawMoney)));
            vipActivity.activity.mTextViewVIPValue3.setText(
                    String.format("%s %s", Country.getLabelByPhone(AppConfig.getCountryCode()), AppContext.format(UserVIP.mUserVIP.VIPLevel.get(level).singleHighWithdrawMoney)));
            vipActivity.activity.mTextViewVIPValue4.setText(
                    String.format("%s %s", Country.getLabelByPhone(AppConfig.getCountryCode()), AppContext.format(UserVIP.mUserVIP.VIPLevel.get(level).singleHighOrder)));
            // Odds is scaled to a percent and truncated by the int cast: 0.125 becomes 12.5, then
            // 12, shown as "12%".
            vipActivity.activity.mTextViewVIPValue5.setText(
                    String.format("%s%%", AppContext.format((int) (UserVIP.mUserVIP.VIPLevel.get(level).odds * 100.0F))));

            // A zero requirement shows a full 100/100 bar instead of a zero max; otherwise, with
            // lowOrderNum 20 and orderNum 5, the bar reads 5 of 20.
            if (UserVIP.mUserVIP.VIPLevel.get(level).lowOrderNum == 0) {
                vipActivity.activity.mProgressBar1.setMax(100);
                vipActivity.activity.mProgressBar1.setProgress(100);
            } else {
                vipActivity.activity.mProgressBar1.setMax(UserVIP.mUserVIP.VIPLevel.get(level).lowOrderNum);
                vipActivity.activity.mProgressBar1.setProgress(UserVIP.mUserVIP.orderNum);
            }
            vipActivity.activity.mTextViewVIPCondition1.setText(
                    String.format("%s / %s", AppContext.format(UserVIP.mUserVIP.orderNum), AppContext.format(UserVIP.mUserVIP.VIPLevel.get(level).lowOrderNum)));

            // Same rule for transaction money; a zero threshold shows a full bar.
            if (UserVIP.mUserVIP.VIPLevel.get(level).upgradeTransactionMoney == 0) {
                vipActivity.activity.mProgressBar2.setMax(100);
                vipActivity.activity.mProgressBar2.setProgress(100);
            } else {
                vipActivity.activity.mProgressBar2.setMax(UserVIP.mUserVIP.VIPLevel.get(level).upgradeTransactionMoney);
                vipActivity.activity.mProgressBar2.setProgress(UserVIP.mUserVIP.transactionMoney);
            }
            vipActivity.activity.mTextViewVIPCondition2.setText(
                    String.format("%s %s / %s", Country.getLabelByPhone(AppConfig.getCountryCode()),
                            AppContext.format(UserVIP.mUserVIP.transactionMoney),
                            AppContext.format(UserVIP.mUserVIP.VIPLevel.get(level).upgradeTransactionMoney)));

            // Same rule for the deposit threshold.
            if (UserVIP.mUserVIP.VIPLevel.get(level).lowDeposit == 0) {
                vipActivity.activity.mProgressBar3.setMax(100);
                vipActivity.activity.mProgressBar3.setProgress(100);
            } else {
                vipActivity.activity.mProgressBar3.setMax(UserVIP.mUserVIP.VIPLevel.get(level).lowDeposit);
                vipActivity.activity.mProgressBar3.setProgress(UserVIP.mUserVIP.deposit);
            }
            vipActivity.activity.mTextViewVIPCondition3.setText(
                    String.format("%s %s / %s", Country.getLabelByPhone(AppConfig.getCountryCode()),
                            AppContext.format(UserVIP.mUserVIP.deposit), AppContext.format(UserVIP.mUserVIP.VIPLevel.get(level).lowDeposit)));
        } catch (Exception e) { }
    }
}
