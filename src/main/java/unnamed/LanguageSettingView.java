package unnamed;

/**
 * What LanguageSettingPresenter reports about the old Bluetooth lock's voice language.
 */
public interface LanguageSettingView extends BaseView {
    void onLanguageRead(String language);

    void onReadLanguageFailed(Throwable e);

    void onSetLanguageSuccess(String language);

    void onSetLanguageFailed(Throwable e);
}
