/*
 * Starts every network request of the mall app from one place: each static method builds a single
 * task or SDK callback from its arguments and starts it, with no result returned to the caller.
 * The results come back only through the listener, Handler, Result or RequestCallBack that the
 * caller passes in. Overloads that take a Handler, Result or RequestCallBack<byte[]> wrap that
 * target in an adapter listener and call the TaskListener form, so each request is built in one
 * method. Near the end, the member calls skip the tasks and give PaymentPlatformUsers a callback
 * that wraps the Handler. The class has no fields, so calls share no state and may come in any
 * order.
 */
package cn.bradafen.mall.http;

import android.os.Handler;

import cn.bradafen.mall.entity.CardStoreCouponRecieceRequest;
import cn.bradafen.mall.entity.CardStoreCouponRequest;
import cn.bradafen.mall.entity.CardStoreCouponTopicRequest;
import cn.bradafen.mall.entity.CardStoreGetProduct;
import cn.bradafen.mall.entity.CardStoreGetProductList;
import cn.bradafen.mall.entity.CardStoreReceivedGift;
import cn.bradafen.mall.entity.CardStoreTravelOrderRequest;
import cn.bradafen.mall.entity.CreateKaoLaOrderRequest;
import cn.bradafen.mall.entity.CreateOrderRequest;
import cn.bradafen.mall.entity.GetSellerProductRequest;
import cn.bradafen.mall.entity.JsonPInfo;
import cn.bradafen.mall.entity.ProductCar;
import cn.bradafen.mall.entity.SplitorderResponse;
import cn.bradafen.mall.entity.recharge.RequestBillOrder;
import cn.bradafen.mall.entity.recharge.RequestFolwOrder;
import cn.bradafen.mall.http.member.PaymentPlatformUsers;

import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 *<code>YFHttp</code> Http请求
 */
public class YFHttp {
	/***************** ProfilesAddress **********************/
	public static void doDelProfilesAddress(TaskListener listener, String params){
		// The params string goes to the task unchanged; any encoding of the address id has to be
		// done by the caller.
		DelProfilesAddressTask task = new DelProfilesAddressTask(params, listener);
		task.execute();
	}
	
	public static void doUpdateProfilesAddress(TaskListener listener, String addressId, String userId, String consignee,
			String province, String city, String district, String address, String zipCode, String mobile,
			String phone, String email, String isDefault){
		// All twelve values are Strings, so the compiler cannot catch a swap: the order here must
		// match the UpdateProfilesAddressTask constructor exactly, with the listener last.
		UpdateProfilesAddressTask task = new UpdateProfilesAddressTask(addressId, userId, consignee, province, city, district, 
				address, zipCode, mobile, phone, email, isDefault, listener);
		task.execute();
	}

	/** Older form: update success 1000, failure 1001. */
	public static void doUpdateProfilesAddress(Handler handler, String addressId, String userId, String consignee,
			String province, String city, String district, String address, String zipCode, String mobile,
			String phone, String email, String isDefault){
		// Builds no request itself: it adapts the Handler and delegates, so a change to the
		// request needs to be made only in the TaskListener overload, while callers switching on
		// message codes depend on this exact 1000/1001 pair.
		doUpdateProfilesAddress(new HandlerTaskListener(handler, 1000, 1001), addressId, userId, consignee, province,
				city, district, address, zipCode, mobile, phone, email, isDefault);
	}
	
	public static void doCreateProfilesAddress(TaskListener listener, String userId, String consignee, String province,
			String city, String district, String address, String zipCode, String mobile, String phone,
			String email, String isDefault){
		// Same field order as the update call but without addressId at the front, so the two
		// argument lists must not be copied into each other blindly.
		CreateProfilesAddressTask task = new CreateProfilesAddressTask(userId, consignee, province, city, district, address, 
				zipCode, mobile, phone, email, isDefault, listener);
		task.execute();
	}
	
	public static void doGetAnyProfilesAddress(TaskListener listener, String params){
		GetAnyProfilesAddressTask task = new GetAnyProfilesAddressTask(params, listener);
		task.execute();
	}

	/** Same request; the addresses reach callBack as a JSON array. */
	public static void doGetAnyProfilesAddress(RequestCallBack<byte[]> callBack, String params){
		// ByteResultListener gets false here, as it does in the coupon overload, which also
		// delivers an array; the overloads whose comments say they deliver an object pass true.
		doGetAnyProfilesAddress(new ByteResultListener(callBack, false), params);
	}

	/** Older form: load success 1002 with the address list in obj, failure 1003. */
	public static void doGetAnyProfilesAddress(Handler handler, String params){
		// The comment on the user-exists overload gives 1002 and 1003 as well, so a Handler shared
		// by both calls cannot tell their messages apart by what alone.
		doGetAnyProfilesAddress(new HandlerTaskListener(handler, 1002, 1003), params);
	}
	
	/***************** ShippingCart **********************/
	public static void doGetShippingCarts(TaskListener listener, String params){
		// Params are passed through as given; the cart list arrives only through the listener.
		GetShippingCartsTask task = new GetShippingCartsTask(params, listener);
		task.execute();
	}
	
	public static void doGetMobileShoppingCartCount(TaskListener listener, String params){
		GetMobileShoppingCartCountTask task = new GetMobileShoppingCartCountTask(params, listener);
		task.execute();
	}
	
	/**
	 * Takes the same ProductCar as doCreateShippingCart below; only the task class, and so the
	 * endpoint it reaches, differs.
	 */
	public static void doCreateShippingCollection(TaskListener listener, ProductCar productCart){
		CreateShippingCollectionTask task = new CreateShippingCollectionTask(productCart, listener);
		task.execute();
	}
	
	public static void doUpdateShippingCarts(TaskListener listener, ArrayList<String> selectProductCar, String userId,
			String quantity, String storeId){
		// One quantity and one storeId go along with the whole list of selected cart entries; the
		// list is handed over as the caller built it.
		UpdateShippingCartsTask task = new UpdateShippingCartsTask(selectProductCar, userId, quantity, storeId, listener);
		task.execute();
	}
	
	public static void doCreateShippingCart(TaskListener listener, ProductCar productCart){
		CreateShippingCartTask task = new CreateShippingCartTask(productCart, listener);
		task.execute();
	}
	
	public static void doGetReturnAmountByOrderIdOrProductId(TaskListener listener, String orderId, String productId){
		// Both ids go to the task in this order, orderId first, even when the caller knows only
		// one of them.
		GetReturnAmountTask task = new GetReturnAmountTask(orderId, productId, listener);
		task.execute();
	}

	public static void doGetReturnAmountByOrderIdOrProductId(Result result, String orderId, String productId){
		// The boolean given to ResultTaskListener is false here and for returns, but true for the
		// no-comment-products overload; its effect is decided inside that listener.
		doGetReturnAmountByOrderIdOrProductId(new ResultTaskListener(result, false), orderId, productId);
	}
	
	/***************** ProductPrice **********************/
	public static void doProductPriceVal(TaskListener listener, String params){
		ProductPriceValTask task = new ProductPriceValTask(params, listener);
		task.execute();
	}
	
	/***************** Comment **********************/
	public static void doInsertProductComments(TaskListener listener, String userId, String orderId, String productId,
			String content, String score, String skuId, String anonymous){
		// Score and the anonymous flag are passed as Strings, so their format is the caller's job;
		// seven values precede the listener.
		InsertProductCommentsTask task = new InsertProductCommentsTask(userId, orderId, productId, content, score, skuId, anonymous, listener);
		task.execute();
	}
	
	public static void doSelectProductCommentsByPage(TaskListener listener, String params){
		SelectProductCommentsByPageTask task = new SelectProductCommentsByPageTask(params, listener);
		task.execute();
	}
	
	/***************** MobileMember **********************/
	public static void doMobileUserRegist(TaskListener listener, String username, String password, String mac, String phone){
		// Username, password, verification code and phone keep this order into the task; the
		// listener comes last as in the other calls.
		MobileUserRegistTask task = new MobileUserRegistTask(username, password, mac, phone, listener);
		task.execute();
	}
	
	public static void doMobileSendVCose(TaskListener listener, String params){
		// The params string is passed on as given; the verification code it triggers is checked by
		// a later call, not here.
		MobileSendVCodeTask task = new MobileSendVCodeTask(params, listener);
		task.execute();
	}

	public static void doMobileIsExitUser(TaskListener listener, String params){
		MobileIsExitUserTask task = new MobileIsExitUserTask(params, listener);
		task.execute();
	}

	/** Older form: 1002 when the user exists, 1001 when not, 1003 without a reply. */
	public static void doMobileIsExitUser(Handler handler, String params){
		// Unlike HandlerTaskListener, ExistUserTaskListener takes only the Handler, so its message
		// codes are fixed inside that class rather than chosen at this call.
		doMobileIsExitUser(new ExistUserTaskListener(handler), params);
	}
	
	public static void doMobilePackageInfo(TaskListener listener, boolean isOnly){
        // The isOnly flag is handed to the task unchanged.
        MobilePackageInfoTask task = new MobilePackageInfoTask(isOnly, listener);
        task.execute();
    }

	public static void doAccountMember(TaskListener listener, String params){
		AccountMemberTask task  = new AccountMemberTask(params, listener);
		task.execute();
	}

	public static void doMobileFPass(TaskListener listener, String phone, String mac, String password){
		// Phone comes first, then the code, then the new password; all Strings, so the order must
		// match the constructor.
		MobileFPassTask task  = new MobileFPassTask(phone, mac, password, listener);
		task.execute();
	}
	
	public static void doMobileUserLogin(TaskListener listener, String username, String password){
		MobileUserLoginTask task  = new MobileUserLoginTask(username, password, listener);
		task.execute();
	}

	public static void doMobileMPass(TaskListener listener, String userId, String oldPassword, String newPassword){
		// Old and new passwords are adjacent Strings; swapping them compiles but sends the wrong
		// values.
		MobileMPassTask task  = new MobileMPassTask(userId, oldPassword, newPassword, listener);
		task.execute();
	}
	
	/***************** OrdersReturn **********************/
	public static void doDelOrdersReturn(TaskListener listener, String params){
		DelOrdersReturnTask task = new DelOrdersReturnTask(params, listener);
		task.execute();
	}
	
	public static void doUpdateOrdersReturnInfo(TaskListener listener, String returnId, String logisticsCompany,
			String logisticsNo, String remark){
		// Return id first, then the logistics company, the tracking number and a remark.
		UpdateOrdersReturnInfoTask task = new UpdateOrdersReturnInfoTask(returnId, logisticsCompany, logisticsNo, remark, listener);
		task.execute();
	}
	
	public static void doCreateOrdersReturn(TaskListener listener, String params){
		CreateOrdersReturnTask task = new CreateOrdersReturnTask(params, listener);
		task.execute();
	}

	public static void doCreateOrdersReturn(Result result, String params){
		// Same delegation pattern as the return-amount overload, with the flag false.
		doCreateOrdersReturn(new ResultTaskListener(result, false), params);
	}
	
	public static void doGetOrderReturnByPage(TaskListener listener, int page, int rows, String orderid){
		// Page and rows are ints here, while the order and comment paging calls take Strings.
		GetOrderReturnByPageTask task = new GetOrderReturnByPageTask(page, rows, orderid, listener);
		task.execute();
	}
	
	/***************** PayInfont **********************/
	public static void doGetPaymentTockenByPayParentId(TaskListener listener, String parentId) {
	    // Fetches a payment token by the parent payment id; the next method does the same by order
	    // id through a separate task class.
	    GetPaymentTokenByPayParentIdTask task = new GetPaymentTokenByPayParentIdTask(parentId, listener);
	    task.execute();
    }
	
	public static void doGetPaymentTockenByOrderId(TaskListener listener, String orderId) {
	    GetPaymentTokenByOrderIdTask task = new GetPaymentTokenByOrderIdTask(orderId, listener);
	    task.execute();
    }

	/***************** OrdersShipping **********************/
	public static void doGetOrdersShippingLogistics(TaskListener listener){
		// Takes no request data; the logistics list comes back only through the listener.
		GetOrdersShippingLogisticsTask task = new GetOrdersShippingLogisticsTask(listener);
		task.execute();
	}
	
	public static void doConfirmOrder(TaskListener listener, String userId, String orderId) {
        ConfirmOrderTask task = new ConfirmOrderTask(userId, orderId, listener);
        task.execute();
    }
	
	public static void dogetSplitOrderKaoLa(TaskListener listener, List checkedSubOrders, String orderid) {
		// The sub-order list is raw, so its element type is not checked here; the caller must
		// supply what SplitOrderKaoLaTask expects.
		SplitOrderKaoLaTask task = new SplitOrderKaoLaTask(checkedSubOrders, orderid, listener);
		task.execute();
	}
	
	public static void doGetSubOrdersShippingAreas(TaskListener listener, String userId, String systemId) {
        GetSubOrdersShippingAreasTask task = new GetSubOrdersShippingAreasTask(userId, systemId, listener);
        task.execute();
    }
	
	public static void doSplitOrderCoupon(TaskListener listener, SplitorderResponse splitorderResponse){
	    // The whole SplitorderResponse object is handed to the task.
	    SplitOrderCouponTask task = new SplitOrderCouponTask(splitorderResponse, listener);
        task.execute();
	}

	/** Same request; the coupons reach callBack as a JSON array. */
	public static void doSplitOrderCoupon(RequestCallBack<byte[]> callBack, SplitorderResponse splitorderResponse){
		doSplitOrderCoupon(new ByteResultListener(callBack, false), splitorderResponse);
	}
	
	public static void doSplitOrder(TaskListener listener, String orderid, List originalSubOrders, String customersDefault) {
        // Order id, the original sub-order list (raw List) and the default customer value go to
        // the task in method order.
        SplitOrderTask task = new SplitOrderTask(orderid, originalSubOrders, customersDefault, listener);
        task.execute();
    }
	
	/***************** Step **********************/
	public static void doGetStepSelections(TaskListener listener, String orderid, boolean tag) {
        GetStepSelectionsTask task = new GetStepSelectionsTask(orderid, listener);
        task.execute();
    }
	
	 public static void doGetAllSelections(TaskListener listener, boolean tag) {
	        // The tag flag is passed to the task and may change what it loads.
	        GetAllSelectionsTask task = new GetAllSelectionsTask(tag, listener);
	        task.execute();
	    }
	 
	 public static void doCreateKaoLaOrder(TaskListener listener, ArrayList<CreateKaoLaOrderRequest> orders){
		 // The order list is given to the task as built by the caller, not rebuilt.
		 CreateKaoLaOrderTask task = new CreateKaoLaOrderTask(orders, listener);
		 task.execute();
	 }
	
	public static void doCreateOrder(TaskListener listener, ArrayList<CreateOrderRequest> orders){
		CreateOrderTask task = new CreateOrderTask(orders, listener);
		task.execute();
	}

	/** Same request; the created order (payment serial and order ids) reaches callBack as a JSON object. */
	public static void doCreateOrder(RequestCallBack<byte[]> callBack, ArrayList<CreateOrderRequest> orders){
		// Passes true to ByteResultListener, matching the object form described above.
		doCreateOrder(new ByteResultListener(callBack, true), orders);
	}

	/** Same request; the split order reaches callBack as a JSON object. */
	public static void doSplitOrder(RequestCallBack<byte[]> callBack, String orderid, List originalSubOrders, String customersDefault) {
		// Delegates with the true flag used for object replies, like doCreateOrder.
		doSplitOrder(new ByteResultListener(callBack, true), orderid, originalSubOrders, customersDefault);
	}
	
	public static void doMobileGetOrderStatesCount(TaskListener listener, String params){
		MobileGetOrderStatesCountTask task = new MobileGetOrderStatesCountTask(params, listener);
		task.execute();
	}
	
	public static void doGetOrderById(TaskListener listener, String orderId){
		// Only the order id is needed; the order comes back through the listener.
		GetOrderByIdTask task = new GetOrderByIdTask(orderId, listener);
		task.execute();
	}
	
	public static void doGetOrderByPage(TaskListener listener, String storeId, String userId, String orderId,
			String orderState, String payState, String shippingState, String startTime, String endTime,
			String productName, String orderType, String sortField, String sortOrder, String totalPage,
			String pageNum, String pageShow){
		// Fifteen Strings in a fixed order, including paging values as text; totalPage, pageNum
		// and pageShow stay at the end before the listener.
		GetOrderByPageTask task = new GetOrderByPageTask(storeId, userId, orderId, orderState, payState, shippingState,
				startTime, endTime, productName, orderType, sortField, sortOrder, totalPage, pageNum, pageShow, listener);
		task.execute();
	}
	
	public static void doOrderCancel(TaskListener listener, String orderId, long memberId, String reason){
		// memberId is a long here, unlike the String user ids in most other calls.
		OrderCancelTask task = new OrderCancelTask(orderId, memberId, reason, listener);
		task.execute();
	}
	
	public static void doMobileGetFaviteCartByPage(TaskListener listener, String storeId, String userId,
			String productId, String productName, String skuId, String categoryId, String brandId,
			String minPrice, String maxPrice, String startTime, String endTime, String sortField,
			String sortOrder, String pageNum, String pageShow){
		// The parameter list is identical to doGetFaviteCartByPage below; only the task class
		// differs.
		MobileGetFaviteCartByPageTask task = new MobileGetFaviteCartByPageTask(storeId, userId,
					productId, productName,
					skuId, categoryId,
					brandId, minPrice,
					maxPrice, startTime,
					endTime, sortField,
					sortOrder, pageNum,
					pageShow, listener);
		task.execute();
	}
	
	/***************** Favite **********************/
	public static void doGetFaviteCartByPage(TaskListener listener, String storeId, String userId,
			String productId, String productName, String skuId, String categoryId, String brandId,
			String minPrice, String maxPrice, String startTime, String endTime, String sortField,
			String sortOrder, String pageNum, String pageShow){
		GetFaviteCartByPageTask task = new GetFaviteCartByPageTask(storeId, userId,
				productId, productName,
				skuId, categoryId,
				brandId, minPrice,
				maxPrice, startTime,
				endTime, sortField,
				sortOrder, pageNum,
				pageShow, listener);
		task.execute();
	}
	
	public static void doDelFaviteCartByAccount(TaskListener listener, String productid, String pageSkus){
		// Product id and page SKUs are passed in the order the task expects.
		DelFaviteCartTask task = new DelFaviteCartTask(productid, pageSkus, listener);
		task.execute();
	}
	
	public static void doCheckFaviteCollection(TaskListener listener, String productid, String ordersShippingid){
		// The second argument is named ordersShippingid and goes to the task after the product id.
		CheckFaviteCollectionTask task = new CheckFaviteCollectionTask(productid, ordersShippingid, listener);
		task.execute();
	}
	
	public static void doUpdateFaviteCart(TaskListener listener, String productid, String pageSkus){
		UpdateFaviteCartTask task = new UpdateFaviteCartTask(productid, pageSkus, listener);
		task.execute();
	}
	
	public static void doCheckFavite(TaskListener listener, String productid, String extra){
		// Product id and the extra String are passed through unchanged.
		CheckFaviteTask task = new CheckFaviteTask(productid, extra, listener);
		task.execute();
	}
	
	/***************** Product **********************/
	public static void doGetProductByPage(TaskListener listener, CardStoreGetProduct request){
		// The filter object is passed whole to the task.
		GetProductByPageTask task = new GetProductByPageTask(request,listener);
		task.execute();
	}
	
	public static void doGetProductByPageOut(TaskListener listener, CardStoreGetProductList request){
	    GetProductByPageOutTask task = new GetProductByPageOutTask(request,listener);
        task.execute();
	}
	
	public static void doGetProductByPageOutForCoupon(TaskListener listener, GetSellerProductRequest request){
		// Uses GetSellerProductRequest, the same request type as doGetSellerProduct, so one
		// request object can feed either call.
		GetProductByPageOutForCouponTask task = new GetProductByPageOutForCouponTask(request, listener);
		task.execute();
	}
	

	/***************** ProductAttribute **********************/
	public static void doGetProductAttributive(TaskListener listener, String productid){
		GetProductAttributiveTask task = new GetProductAttributiveTask(productid, listener);
		task.execute();
	}
	
	
	/***************** ProductDetails **********************/
	public static void doProductDetails(TaskListener listener, String productid){
		ProductDetailsTask task = new ProductDetailsTask(productid, listener);
		task.execute();
	}
	
	public static void doGetFluxPhoneInfo(TaskListener listener, String phone){
        // The phone number is sent as given; the flux info comes back through the listener.
        GetFluxPhoneInfoTask task = new GetFluxPhoneInfoTask(phone, listener);
        task.execute();
    }
	
	public static void doGeFuelCardFaces(TaskListener listener){
        GetFuelCardFacesTask task = new GetFuelCardFacesTask(listener);
        task.execute();
    }
	
	public static void doSetCardOrder(TaskListener listener, boolean isBill, RequestBillOrder orderBillRequest, RequestFolwOrder orderFolwRequest) {
	       // Both order objects travel with isBill; which one the request uses is decided inside
	       // SetCardOrderTask.
	       SetCardOrderTask task = new SetCardOrderTask(isBill, orderBillRequest, orderFolwRequest, listener);
	        task.execute();
    }
	
	public static void doProductDesc(TaskListener listener, String productid){
		ProductDescTask task = new ProductDescTask(productid, listener);
		task.execute();
	}
	
	public static void doProductPictureByPid(TaskListener listener, String productid){
		ProductPictureByPidTask task = new ProductPictureByPidTask(productid, listener);
		task.execute();
	}
	
	/***************** sellerProduct **********************/
	public static void doGetSellerProduct(TaskListener listener,GetSellerProductRequest request){
    	// The seller product request is handed over whole.
    	GetSellerProductTask task = new GetSellerProductTask(request,listener);
		task.execute();
    }
	
	/***************** mbpExBind **********************/
	public static void doGetBindingPE(TaskListener listener, String memberid, String token, String orderid) {
        // Member id, token and order id, in that order, go to the task before the listener.
        GetBindingPeTask task = new GetBindingPeTask(memberid, token, orderid, listener);
        task.execute();
    }
	
	public static void doGetKaolaAccountMemberId(TaskListener listener) {
		GetKaolaAccountMemberIdTask task = new GetKaolaAccountMemberIdTask(listener);
		task.execute();
	}
	
	public static void doGetMobileProductRealStock(TaskListener listener, ArrayList<JsonPInfo> params){
		// The JsonPInfo list is handed to the task as given; stock values come back through the
		// listener.
		GetMobileProductRealStockTask task  = new GetMobileProductRealStockTask(params, listener);
		task.execute();
	}
	
	public static void doVerificationProductQuantity(TaskListener listener, ArrayList<JsonPInfo> params, int orderShippingType){
		// orderShippingType sits between the product list and the listener in the task
		// constructor.
		VerificationProductQuantityTask task  = new VerificationProductQuantityTask(params,orderShippingType, listener);
		task.execute();
	}
	
	/***************** 加载评论数据**********************/
	public static void doGetNoCommentProdects(TaskListener listener,String userId, String totalPage, String pageNum, String pageShow){
		// userId plus three paging Strings, in the same order as the paged order query.
		GetNoCommentProductsTask task  = new GetNoCommentProductsTask(userId,totalPage, pageNum, pageShow, listener);
		task.execute();
	}

	public static void doGetNoCommentProdects(Result result, String userId, String totalPage, String pageNum, String pageShow){
		// Passes true to ResultTaskListener, unlike the return-amount and order-return overloads,
		// which pass false.
		doGetNoCommentProdects(new ResultTaskListener(result, true), userId, totalPage, pageNum, pageShow);
	}
	
	/***************** 加载推荐数据**********************/
	public static void doThisWeekRecommendListing(TaskListener listener){
		ThisWeekRecommendListingTask task = new ThisWeekRecommendListingTask(listener);
		task.execute();
	}
	
	/***************** 加载首页title words**********************/
	public static void doTitleWordsListing(TaskListener listener){
		TitleWordsListingTask task = new TitleWordsListingTask(listener);
		task.execute();
	}

	
	public static void getCouponTopic(TaskListener listener,CardStoreCouponTopicRequest request){
		// Here the task gets only the listener; the request object goes into execute(request)
		// instead of the constructor, as in the coupon and gift calls below.
		CouponTopicTask task = new CouponTopicTask(listener);
		task.execute(request);
	}
	
	public static void getCouponTopicThemes(TaskListener listener){
		// No request data, so execute() takes no argument.
		CouponTopicThemesTask task = new CouponTopicThemesTask(listener);
		task.execute();
	}
	
	public static void getCouponByType(TaskListener listener,CardStoreCouponRequest request){
		CouponByTypeTask task = new CouponByTypeTask(listener);
		task.execute(request);
	}
	
	public static void getCouponNumByType(TaskListener listener,String request){
		// The request is a String passed through execute, not a request object.
		CouponNumByTypeTask task = new CouponNumByTypeTask(listener);
		task.execute(request);
	}
	
	public static void receivedGift(TaskListener listener,CardStoreReceivedGift request){
		ReceivedGiftTask task = new ReceivedGiftTask(listener);
		task.execute(request);
	}
	
	public static void recieveCoupon(TaskListener listener,CardStoreCouponRecieceRequest request){
		// The receive-coupon request also goes through execute(request).
		RecieveCouponTask task = new RecieveCouponTask(listener);
		task.execute(request);
	}
	
	/*****************获取字典数据**********************/
	public static void getArgumentData(TaskListener listener){
		// This task is started with start() instead of execute(), so it is run differently from
		// the other tasks in this class.
		ArgumentDataTask task = new ArgumentDataTask(listener);
		task.start();
	}
	
	public static void doSendIncreaseSms(String memberId, Handler handler) {
		// The Handler goes into the callback, and PaymentPlatformUsers sends the SMS for the
		// member id.
		SendIncreaseSmsCallback callback = new SendIncreaseSmsCallback(handler);
		PaymentPlatformUsers.doSendIncreaseSms(memberId, callback);
	}
	
	/**
	 * 发送mac
	 * @param memberId 用户名
	 * @param handler UI处理器
	 */
	public static void doMobileSendVCoseBySdkInRegister(String memberId, Handler handler) {
		MobileSendVCodeSdkCallback callback = new MobileSendVCodeSdkCallback(handler);
		// The MAC_TYPE_REGISTER description marks this code as a register code for the SDK.
		PaymentPlatformUsers.doSendMobileMac(memberId, MemberRespCodeConst.MAC_TYPE_REGISTER.getDesc(), callback);
	}
	
	
	/**
	 * 通过SDK校验注册短信验证码
	 * @param username
	 * @param mac
	 * @param handler
	 */
	public static void checkMobileMacBySdkInRegisgter(String username, String mac,
			final Handler handler) {
		RegisterMacCheckCallback callback = new RegisterMacCheckCallback(handler);
		// Uses the same MAC_TYPE_REGISTER description as the send call above, so the check is made
		// against a register code.
		PaymentPlatformUsers.checkMobileMacBySdk(username, mac, MemberRespCodeConst.MAC_TYPE_REGISTER.getDesc(), callback);
	}

	/**
	 * 通过SDK注册用户，这里是完整的，包括mac的验证过程
	 * @param username 用户名
	 * @param password 密码
	 * @param mac 短信验证码
	 * @param handler 显示处理器
	 */
	public static void doRegisterBySdk(String username, String password, String mac,
			Handler handler) {

		RegisterBySdkCallback callback = new RegisterBySdkCallback(handler);
		// Username, password and SMS code go to the SDK in one call; the result reaches the
		// Handler through RegisterBySdkCallback.
		PaymentPlatformUsers.doRegisterBySdk(username, password, mac, callback);
	}
	
	
	/**
	 * 用户登录，SDK
	 * @param username 用户名
	 * @param password 密码
	 * @param deviceId 设备码
	 * @param ipAddress ip地址
	 * @param handler 获取显示处理器
	 */
	public static void doMobileUserLoginBySdk(String username, String password, 
			String deviceId, String ipAddress, Handler handler) {

		MobileUserLoginSdkCallback callback = new MobileUserLoginSdkCallback(handler);
		// Device id and IP address are forwarded unchanged next to the credentials.
		PaymentPlatformUsers.doLogin(username, password, deviceId, ipAddress,  callback);
	}
	
	
	public static void doBindPhoneNo(String username, String password,
			Handler handler) {
		BindPhoneCallback callback = new BindPhoneCallback();
		// Username and password go to the SDK binding call with the callback created just above.
		PaymentPlatformUsers.doBindPhoneNo(username, password, callback);
	}
	
	public static void doMobileUserLoginAfterRegisterBySdk(String username, Handler handler) {
		// Like getArgumentData, this task is started with start(); it takes only the username and
		// the Handler.
		MobileUserLoginAfterRegisterSdkTask task = new MobileUserLoginAfterRegisterSdkTask(username, handler);
		task.start();
	}
	
	public static void modifyUserNickName(TaskListener listener,String userId, String nickName) {
		ModifyNickNameTask task = new ModifyNickNameTask(userId, nickName,listener);
		task.execute();
	}
	
	public static void modifyUserSex(TaskListener listener, String userId, String nickName) {
		// The second String, named nickName here, is the value ModifySexTask receives after
		// userId.
		ModifySexTask task = new ModifySexTask(userId, nickName,listener);
		task.execute();
	}
	
	public static void getTravelCards(TaskListener listener) {
		TravelCardsTask task = new TravelCardsTask(listener);
        task.execute();
	}

	public static void dogetGetMobileActiveProducts(TaskListener listener,
			String orderid, int cardtype, String supplierid) {
		// cardtype is an int placed between the order id and the supplier id.
		GetMobileActiveProductsTask task = new GetMobileActiveProductsTask(orderid, cardtype, supplierid, listener);
        task.execute();
	}
	
	public static void sendTravelOrder(CardStoreTravelOrderRequest request, TaskListener listener){
		// The request comes before the listener in this method, the reverse of the other calls,
		// though the constructor still takes the listener last.
		SendTravelOrderTask task = new SendTravelOrderTask(request,listener);
        task.execute();
	}
}
