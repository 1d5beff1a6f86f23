/*
 * Lists illustrated chess tutorials of one of two kinds, chosen by the "type" intent extra, and
 * opens a tapped entry in WebDetailsActivity. initView sets up the list, the title and the type,
 * then calls refresh, which asks the presenter for that type's list and for the user's info. Only
 * the list reply is used, and it replaces the contents of the adapter's backing list. The other
 * OfficeContract callbacks and the loading and error hooks do nothing here.
 */
package com.obviren.phonebook.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obviren.phonebook.R;
import com.obviren.phonebook.bean.BaseDataListBean;
import com.obviren.phonebook.bean.BaseWordListBean;
import com.obviren.phonebook.bean.OfficeDataBean;
import com.obviren.phonebook.global.MyApplication;
import com.obviren.phonebook.ui.main.adapter.PhotoTextAdapter;
import com.obviren.phonebook.ui.main.contract.OfficeContract;
import com.obviren.phonebook.ui.main.model.OfficeModel;
import com.obviren.phonebook.ui.main.presenter.OfficePresenter;
import com.obviren.phonebook.utils.StatusBarUtil;
import com.jaydenxiao.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChessH5ListActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {
    private Context mContext;
    @BindView(R.id.tv_activity_chess_h5_list_title)
    TextView tvTitle;
    @BindView(R.id.rv_activity_chess_h5_list)
    RecyclerView rvList;
    private PhotoTextAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private String type;
    /**
     * Backing list shared with the adapter. It is updated in place and never reassigned, so the
     * adapter sees each change after notifyDataSetChanged.
     */
    private List<OfficeDataBean> datas=new ArrayList<>();
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * Must run after initView sets type, because the list request sends it as its only parameter.
     * The user-info request sends whatever token is currently stored.
     */
    private void refresh(){
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        mPresenter.getPhotoTextList(params);

        HashMap<String, Object> tokenMap = new HashMap<>();
        tokenMap.put("token", MyApplication.access_token);
        mPresenter.getUserInformationInfo(tokenMap);
    }
    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this,true,R.color.white);
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        rvList.setLayoutManager(mLinearLayoutManager);
        // The empty view is inflated against the list's parent without being attached, so the
        // adapter can show it instead of rows while datas is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.recycler_file_empty_layout_white, (ViewGroup) rvList.getParent(), false);
        mAdapter = new PhotoTextAdapter(R.layout.item_word, datas, this);
        rvList.setAdapter(mAdapter);
        mAdapter.setEmptyView(emptyView);
        // The "type" extra must be present. "2" selects the tips title, and any other value is
        // normalized to "1" before refresh sends it; for example, an extra of "3" requests type
        // "1".
        type = getIntent().getStringExtra("type");
        if (type.equals("2")) {
            tvTitle.setText("象棋技巧图文精解");
            type = "2";
        } else {
            tvTitle.setText("精选图文教程");
            type = "1";
        }
        refresh();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Reads datas directly by the row position, so datas must match what the adapter
                // shows.
                Intent intent = new Intent(ChessH5ListActivity.this, WebDetailsActivity.class);
                intent.putExtra("url", datas.get(position).getUri());
                intent.putExtra("title", datas.get(position).getTitle());
                startActivity(intent);

            }
        });
    }
    @OnClick(R.id.iv_back)
    public void clickBack(){
        finish();
    }
    @Override
    public void returnOfficeList(BaseWordListBean bean) {

    }

    @Override
    public void returnOfficeBottomList(BaseWordListBean bean) {

    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean bean) {

    }


    @Override
    public void returnOfficeMoreList(BaseWordListBean bean) {

    }

    @Override
    public void returnImageList(BaseWordListBean bean) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean bean) {
        // Any code other than "200" leaves the current rows on screen.
        if (bean.getCode().equals("200")) {
            datas.clear();
            datas.addAll(bean.getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chess_h5_list;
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
