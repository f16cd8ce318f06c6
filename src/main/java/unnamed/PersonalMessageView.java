package unnamed;

import com.selsavex.lock.bean.SystemMessageBean;
import com.selsavex.lock.publiclibrary.http.result.GetMessageResult;

import java.util.List;

/** What PersonalMessagePresenter reports to the system message list. */
public interface PersonalMessageView extends ActionCallback2 {
    void systemMessageSuccess(List<SystemMessageBean> list);

    void systemMessageFail(String message);

    void getMessageSuccess(GetMessageResult result);

    void getMessageError(Throwable e);

    void getMessageFail(GetMessageResult result);

    void deleteSuccess(int position);

    void deleteError(Throwable e);

    void deleteFail(com.selsavex.lock.publiclibrary.http.result.BaseResult result);
}
