/*
 * Loads shop data through the ShopService repository and exposes each result as LiveData for the
 * UI to observe. Each public method launches a coroutine, passes an anonymous ResultCallback to
 * one repository call, and writes the response's data field into its matching LiveData. A null
 * response or a null data field leaves the previous value untouched, so observers get no update
 * rather than an empty value. The two detail loaders share shopDetails, so whichever result
 * arrives last is what observers see.
 */
package com.weltatra.view.features.shops

import androidx.lifecycle.MutableLiveData
import app.net.callback.ResultCallback
import app.shops.remote.ShopService
import com.weltatra.base.BaseObservableViewModel
import com.weltatra.net.model.BaseEntriesResponseModel
import com.weltatra.net.model.BaseEntityResponseModel
import com.weltatra.net.model.features.shops.ShopCategoryModel
import com.weltatra.net.model.features.shops.ShopDetailsModel
import com.weltatra.net.model.features.shops.ShopFilterModel
import com.weltatra.net.model.features.shops.ShopListByCategoryModel
import kotlinx.coroutines.launch

class ShopsViewModel (val repository: ShopService) : BaseObservableViewModel() {

    /**
     * Filled only by getShopsCategories and unset until its first non-null result arrives.
     */
    val shopCategories: MutableLiveData<List<ShopCategoryModel>> = MutableLiveData()
    val shopListByCategory: MutableLiveData<List<ShopListByCategoryModel>> = MutableLiveData()


    /**
     * onFinished is empty, so success is the only outcome a caller can observe; a failure or empty
     * reply just leaves shopCategories as it was.
     */
    fun getShopsCategories() {
        launch {
            repository.getShopCategories(object :
                ResultCallback<BaseEntriesResponseModel<ShopCategoryModel>> {
                override fun onFinished() {
                }

                override fun onResult(data: BaseEntriesResponseModel<ShopCategoryModel>?) {
                    if (data != null) {
                        val categoriesList = (data.data)
                        if(categoriesList != null) {
                            // Assigning value calls setValue, which LiveData allows only on the
                            // main thread, so this relies on the callback being delivered there.
                            shopCategories.value = categoriesList
                        }
                    }
                }
            })
        }
    }


        /**
         * Filled by getShopFilters with the filters for a single shop category.
         */
        val shopFilters: MutableLiveData<ArrayList<ShopFilterModel>> = MutableLiveData()

    /**
     * A later call with another id replaces the list once its result arrives; if two calls
     * overlap, the reply that lands second wins.
     */
    fun getShopListByCategoryId(id: String) {
        launch {
            repository.getShopListByCategoryId(id, object :
                ResultCallback<BaseEntriesResponseModel<ShopListByCategoryModel>> {
                override fun onFinished() {
                }

                override fun onResult(data: BaseEntriesResponseModel<ShopListByCategoryModel>?) {
                    if (data != null) {
                        val shopListByCategory1 = (data.data)
                        if(shopListByCategory1 != null) {
                            shopListByCategory.value = shopListByCategory1
                        }
                    }
                }
            })
        }
    }



    /**
     * Written by both getShopByCategoryId and getShopById; for example, calling both leaves
     * whichever detail response returned second.
     */
    val shopDetails: MutableLiveData<ShopDetailsModel> = MutableLiveData()

    /**
     * Despite taking a category id, this reads a BaseEntityResponseModel and publishes one
     * ShopDetailsModel, not a list.
     */
    fun getShopByCategoryId(id: String) {
        launch {
            repository.getShopByCategoryId(id, object :
                ResultCallback<BaseEntityResponseModel<ShopDetailsModel>> {
                override fun onFinished() {
                }

                override fun onResult(data: BaseEntityResponseModel<ShopDetailsModel>?) {
                    if (data != null) {
                        val shopDetails1 = (data.data)
                        if(shopDetails1 != null) {
                            shopDetails.value = shopDetails1
                        }
                    }
                }
            })
        }
    }


    /**
     * Same flow as getShopByCategoryId, but the id is passed to getShopById.
     */
    fun getShopById(id: String) {
        launch {
            repository.getShopById(id, object :
                ResultCallback<BaseEntityResponseModel<ShopDetailsModel>> {
                override fun onFinished() {
                }

                override fun onResult(data: BaseEntityResponseModel<ShopDetailsModel>?) {
                    if (data != null) {
                        val shopDetails1 = (data.data)
                        if(shopDetails1 != null) {
                            shopDetails.value = shopDetails1
                        }
                    }
                }
            })
        }
    }



    /**
     * A null or missing filter list keeps the filters from the previous category visible.
     */
    fun getShopFilters(shopCategoryId: String) {
        launch {
            repository.getShopFilters(shopCategoryId, object :
                ResultCallback<BaseEntriesResponseModel<ShopFilterModel>> {
                override fun onFinished() {
                }

                override fun onResult(data: BaseEntriesResponseModel<ShopFilterModel>?) {
                    if (data != null) {
                        val shopFilter = (data.data)
                        if(shopFilter != null) {
                            shopFilters.value = shopFilter
                        }
                    }
                }
            })
        }
    }
}
