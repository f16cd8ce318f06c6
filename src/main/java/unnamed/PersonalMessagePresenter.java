package unnamed;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.bean.SystemMessageBean;

import java.util.List;

/** Loads the system messages page by page for the personal centre's message list. */
public class PersonalMessagePresenter<T> extends BasePresenter2<PersonalMessageView> {

    public void getSystemMessages(int page) {
        LockApi.getSystemMessages(page).subscribe(new ResultObserver<BaseResult<List<SystemMessageBean>>>() {
            @Override
            public void onSuccess(BaseResult<List<SystemMessageBean>> result) {
                if (isViewAttached()) {
                    mViewRef.get().systemMessageSuccess(result.getData());
                }
            }

            @Override
            public void onFailed(BaseResult<List<SystemMessageBean>> result) {
                if (isViewAttached()) {
                    mViewRef.get().systemMessageFail(result.getMsg());
                }
            }

            @Override
            public void onError(Throwable e, String message) {
                if (isViewAttached()) {
                    mViewRef.get().systemMessageFail(message);
                }
            }
        });
    }
}
