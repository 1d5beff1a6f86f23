/*
 * Shows every article of type "3" in a list and opens a tapped item's uri in WebDetailsActivity.
 * initView builds the adapter over the shared datas list and sends one request. The presenter
 * answers through returnPhotoTextList, which refills datas in place. The other contract callbacks
 * are left empty because this screen never sends those requests.
 */
package com.obviren.phonebook.ui.main.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obviren.phonebook.R;
import com.obviren.phonebook.bean.BaseDataListBean;
import com.obviren.phonebook.bean.BaseWordListBean;
import com.obviren.phonebook.bean.OfficeDataBean;
import com.obviren.phonebook.ui.main.adapter.PhotoTextAdapter;
import com.obviren.phonebook.ui.main.contract.OfficeContract;
import com.obviren.phonebook.ui.main.model.OfficeModel;
import com.obviren.phonebook.ui.main.presenter.OfficePresenter;
import com.obviren.phonebook.utils.StatusBarUtil;
import com.jaydenxiao.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists all documents (article type "3"); a tap opens the document in WebDetailsActivity.
 */
public class NewsPdfActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {
    @BindView(R.id.rv_activity_news_pdf)
    RecyclerView rvPdf;
    private PhotoTextAdapter mAdapter;
    /**
     * Shared with the adapter, so it is cleared and refilled in place.
     */
    private List<OfficeDataBean> datas = new ArrayList<>();

    @Override
    public void initPresenter() {
        // Links this view and the model to the presenter; requests made before this call have no
        // view to answer to.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        rvPdf.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shows this while datas is empty, including before the first reply.
        View emptyView = getLayoutInflater().inflate(R.layout.recycler_file_empty_layout_white, (ViewGroup) rvPdf.getParent(), false);
        mAdapter = new PhotoTextAdapter(R.layout.item_word, datas, this);
        rvPdf.setAdapter(mAdapter);
        // Registered after setAdapter, so the empty layout appears while datas is empty, including
        // before the reply.
        mAdapter.setEmptyView(emptyView);
        refresh();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(NewsPdfActivity.this, WebDetailsActivity.class);
                // position indexes datas directly, which works because the adapter shows that same
                // list with no header rows.
                intent.putExtra("url", datas.get(position).getUri());
                intent.putExtra("title", datas.get(position).getTitle());
                startActivity(intent);
            }
        });
    }

    /**
     * Asks for every document; endNumber "0" means to the end.
     */
    private void refresh() {
        HashMap<String, Object> params = new HashMap<>();
        // Article type "3"; startNumber "0" with endNumber "0" asks for the whole list.
        params.put("type", "3");
        params.put("startNumber", "0");
        params.put("endNumber", "0");
        mPresenter.getPhotoTextList(params);
    }

    @OnClick(R.id.iv_back)
    public void clickBack() {
        finish();
    }

    @Override
    public void returnOfficeList(BaseWordListBean bean) {

    }

    @Override
    public void returnOfficeBottomList(BaseWordListBean bean) {

    }

    @Override
    public void returnOfficeMoreList(BaseWordListBean bean) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean bean) {
        // Only code "200" replaces the list; other codes keep the current items.
        if (bean.getCode().equals("200")) {
            // A "200" reply must carry a non-null data list. For example, a reply with 4 items
            // replaces the previous rows, and notifying redraws both the rows and the empty view.
            datas.clear();
            datas.addAll(bean.getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void returnImageList(BaseWordListBean bean) {

    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean bean) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_pdf;
    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
}
