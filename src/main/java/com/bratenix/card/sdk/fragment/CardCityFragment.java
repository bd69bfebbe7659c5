/*
 * Shows one level of a region list. It requests the regions under a parent code, copies them into
 * new items, sorts them by Chinese collation and sets them into a ListView. Both a tapped region
 * and an empty result are reported to the host through OnFragmentInteractionListener, together
 * with the level count it was created with. The host must be a CardCityListAct that also
 * implements that listener, and instances are meant to come from newInstance so that the arguments
 * are present.
 */
package com.bratenix.card.sdk.fragment;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.act.stk.buy.CardCityListAct;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.entity.req.GetProvinceListRequest;
import com.bratenix.card.sdk.entity.rsp.GetProvinceListRsp;
import com.bratenix.card.sdk.entity.rsp.item.GetProvinceListItem;
import com.bratenix.card.sdk.observer.PurchaseObserver;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

@NBSInstrumented
@SuppressLint("NewApi")
public class CardCityFragment extends Fragment implements AdapterView.OnItemClickListener {
	/**
	 * Bundle keys under which newInstance stores the parent code and the level.
	 */
	private static final String ARG_PARAM1 = "parentCode";
    private static final String ARG_PARAM2 = "count";

    /**
     * The parent region code, sent as the request's fid.
     */
    private String mParam1;
    /**
     * The level number; it is only passed back to the listener unchanged.
     */
    private int count;

    /**
     * Assigned in onAttach and cleared in onDetach. Callbacks check it for null because the
     * response can arrive after detachment.
     */
    private OnFragmentInteractionListener mListener;
    CardCityListAct activity;

    ListView mRefreshListView;

    private AreaAdapter adapter;

	/**
	 * Created in onCreate only when arguments exist, and onCreateView uses it, so creation through
	 * newInstance is expected.
	 */
	Gson gson;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param parentCode 父级地区代码
     * @param count 层级
     * @return A new instance of fragment CardCityFragment.
     */
    @SuppressLint("NewApi")
	public static CardCityFragment newInstance(String parentCode, int count) {
        CardCityFragment fragment = new CardCityFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, parentCode);
        args.putInt(ARG_PARAM2, count);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework re-creates fragments through a public no-argument constructor and restores the
     * saved arguments.
     */
    public CardCityFragment() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching to a host that does not implement the listener fails at once with a
        // RuntimeException.
        if (activity instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) activity;
        } else {
            throw new RuntimeException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @SuppressLint("NewApi")
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            count = getArguments().getInt(ARG_PARAM2);
            gson = new Gson();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.card_fragment_city, container, false);


        // The host must be a CardCityListAct; any other activity makes this cast throw
        // ClassCastException.
        activity = (CardCityListAct) getActivity();
        mRefreshListView = view.findViewById(R.id.refresh_list_view);
        mRefreshListView.setOnItemClickListener(this);

        // The request carries the activity's device id and the message type string, and setFid
        // narrows it to children of the parent code.
        GetProvinceListRequest request = new GetProvinceListRequest(activity.getRequestDeviceId(),"GetProvinceList.Req");
        request.setFid(mParam1);
        String requestData = gson.toJson(request);

        CardBaseActivity baseActivity = activity;
        // The view is returned straight away; the list stays empty until onSuccess below fills it.
        baseActivity.doObRequest(requestData, new PurchaseObserver<GetProvinceListRsp>(baseActivity) {
            @Override
            public void onSuccess(final GetProvinceListRsp getProvinceListRsp) {
                super.onSuccess(getProvinceListRsp);

                ArrayList<GetProvinceListItem> provinceList = new ArrayList<GetProvinceListItem>();
                // With no child regions, no adapter is set and the listener gets a null item with
                // the current count.
                if(getProvinceListRsp.getProvinceList().size()==0){
                    if(mListener != null)
                    mListener.onFragmentInteraction(null, count);
                    return;
                }


                // Both branches copy the same three fields and force leaf to false, so count does
                // not change the resulting list.
                if(count==1){
                    for (int i = 0; i <getProvinceListRsp.getProvinceList().size(); i++) {
                        GetProvinceListItem getProvinceListItem = new GetProvinceListItem();
                        getProvinceListItem.setEnProvinceCity(getProvinceListRsp.getProvinceList().get(i).getEnProvinceCity());
                        getProvinceListItem.setId(getProvinceListRsp.getProvinceList().get(i).getId());
                        getProvinceListItem.setProvinceCity(getProvinceListRsp.getProvinceList().get(i).getProvinceCity());
                        getProvinceListItem.setLeaf(false);
                        provinceList.add(getProvinceListItem);
                    }
                }else{
                    for (int i = 0; i <getProvinceListRsp.getProvinceList().size(); i++) {
                        GetProvinceListItem getProvinceListItem = new GetProvinceListItem();
                        getProvinceListItem.setEnProvinceCity(getProvinceListRsp.getProvinceList().get(i).getEnProvinceCity());
                        getProvinceListItem.setId(getProvinceListRsp.getProvinceList().get(i).getId());
                        getProvinceListItem.setProvinceCity(getProvinceListRsp.getProvinceList().get(i).getProvinceCity());
                        getProvinceListItem.setLeaf(false);
                        provinceList.add(getProvinceListItem);
                    }
                }


                //按中文名称排序
                Collections.sort(provinceList, new Comparator<GetProvinceListItem>() {
                    @Override
                    public int compare(GetProvinceListItem o1, GetProvinceListItem o2) {
                        String a = o1.getProvinceCity();
                        String b = o2.getProvinceCity();
                        //进行比较且返回
                        return Collator.getInstance(Locale.CHINESE).compare(a, b);
                    }
                });
                //然后设置给适配器
                adapter = new AreaAdapter(activity,provinceList);
                // The callback may arrive off the main thread; the adapter must be set on the UI
                // thread. The activity captured in onCreateView stays set after the fragment detaches.
                activity.runOnUiThread(new Runnable() {
                    // Instrumentation field required by the NBS runnable hooks that wrap run.
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
                    @Override
                    public void run() {
                        // preRunMethod and sufRunMethod bracket the real work and must stay
                        // paired.
                        NBSRunnableInstrumentation.preRunMethod(this);
                        mRefreshListView.setAdapter(adapter);
                        NBSRunnableInstrumentation.sufRunMethod(this);

                    }
                });

            }
        });
        // Closes the session opened by fragmentOnCreateViewBegin at the top of this method.
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
		return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After this, a late response or click no longer reaches the detached activity.
        mListener = null;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		NBSActionInstrumentation.onItemClickEnter(view, position);
        // The item is taken from the list's own adapter, not the field, so it matches what is
        // shown on screen.
        Adapter adapter = parent.getAdapter();
		GetProvinceListItem item = (GetProvinceListItem) adapter.getItem(position);

		// Each return path calls onItemClickExit, keeping it paired with onItemClickEnter.
		if(item == null) {
			NBSActionInstrumentation.onItemClickExit();
			return;
		}

		if(mListener != null)
		mListener.onFragmentInteraction(item, count);
		NBSActionInstrumentation.onItemClickExit();
    }

    @Override
    @NBSInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @NBSInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        // The begin and end calls bracket super.onResume so the tracker measures only that call.
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    @NBSInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @NBSInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(GetProvinceListItem item, int count);
    }


	/**
	 * Serves the sorted region list to the ListView, showing each region's name in one text row.
	 */
	class AreaAdapter extends BaseAdapter {

		/**
		 * Starts at 0, and the animation check treats 0 as "no previous row".
		 */
		private int lastPosition;
		ArrayList<GetProvinceListItem> provinceList;
		Context context;

		public AreaAdapter(Context context,ArrayList<GetProvinceListItem> provinceList) {
			this.provinceList = provinceList;
			this.context = context;
		}

		@Override
		public int getCount() {
			return provinceList.size();
		}

		@Override
		public Object getItem(int position) {
			return provinceList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Every row reports id 0, so item ids cannot tell rows apart.
			return 0;
		}

		@SuppressLint("NewApi")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;


			// The view-holder pattern: a row is inflated and looked up once, and recycled rows
			// reuse the TextView stored in the tag.
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.card_item_city_list, parent, false);
				holder = new ViewHolder();
				holder.textView = convertView.findViewById(android.R.id.text1);
                convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			GetProvinceListItem item = provinceList.get(position);
			holder.textView.setText(item.getProvinceCity());

			// Slides a row up from twice its height only when moving down the list. For example,
			// last 5 and position 6 animates over 500 ms, while position 3 after 5 does not. A
			// freshly inflated view has height 0 before layout, so its animation starts and ends
			// at 0.
			if (lastPosition < position && lastPosition != 0) {
				ObjectAnimator animator = ObjectAnimator.ofFloat(convertView, "translationY", new float[]{convertView.getHeight()*2, 0} );
				animator.setDuration(500);
				animator.start();

			}

			// Updated on every call, so the next row's direction is judged against this one.
			lastPosition = position;

			return convertView;
		}

		class ViewHolder {
			TextView textView;
		}
	}
}
