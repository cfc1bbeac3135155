/*
 * Wraps the menu endpoints of DecaApi in suspend calls that each take a core request model,
 * convert it with a mapTo extension, call the matching server method and convert the reply into a
 * response model. The class holds no state beyond api, so the calls are independent and need no
 * order. Any exception thrown by api or by a mapper is not caught here and reaches the caller.
 * Each return type is inferred from the response mapper used.
 */
package app.menu3

import ir.lanrodor.businessrobotandroid.data.remote.DecaApi
import ir.lanrodor.businessrobotandroid.data.remote.model.menu_reply.request.mapToMenuAndMenuItemRequestPojo
import ir.lanrodor.businessrobotandroid.data.remote.model.menu_reply.request.mapToMenuItemRequestPojo
import ir.lanrodor.businessrobotandroid.data.remote.model.menu_reply.request.mapToPostMenuRequestPojo
import ir.lanrodor.businessrobotandroid.data.remote.model.menu_reply.response.mapToGetMenuAndMenuItemResponse
import ir.lanrodor.businessrobotandroid.data.remote.model.menu_reply.response.mapToGetMenuItemResponse
import ir.lanrodor.businessrobotandroid.data.remote.model.menu_reply.response.mapToGetMenuResponse
import ir.lanrodor.businessrobotandroid.data.remote.model.menu_reply.response.mapToListGetMenuAndMenuItemResponse
import ir.lanrodor.core.model.remote.menu_reply.request.MenuAndMenuItemRequest
import ir.lanrodor.core.model.remote.menu_reply.request.MenuItemRequest
import ir.lanrodor.core.model.remote.menu_reply.request.MenuRequest

class MenuRemoteSource(val api: DecaApi) {
    /**
     * Builds a menu together with its items in one request and returns the mapped combined
     * response.
     */
    suspend fun addMenuAndMenuItem(request: MenuAndMenuItemRequest) =
        api.addMenuAndMenuItemServer(
            request.mapToMenuAndMenuItemRequestPojo()
        ).mapToGetMenuAndMenuItemResponse()

    /**
     * The item methods add, delete and update share mapToMenuItemRequestPojo for the request and
     * mapToGetMenuItemResponse for the reply.
     */
    suspend fun addMenuItem(request: MenuItemRequest) =
        api.addMenuItemServer(
            request.mapToMenuItemRequestPojo()
        ).mapToGetMenuItemResponse()

    /**
     * Delete and update on a menu share mapToPostMenuRequestPojo and mapToGetMenuResponse, so
     * changing either mapper affects both calls.
     */
    suspend fun deleteMenu(request: MenuRequest) =
        api.deleteMenuServer(
            request.mapToPostMenuRequestPojo()
        ).mapToGetMenuResponse()

    suspend fun deleteMenuItem(request: MenuItemRequest) =
        api.deleteMenuItemServer(
            request.mapToMenuItemRequestPojo()
        ).mapToGetMenuItemResponse()

    /**
     * Takes no request and maps the server reply into a list of combined menu-and-item responses.
     */
    suspend fun getAllMenuAndMenuItem() =
        api.getAllMenuAndMenuItemServer().mapToListGetMenuAndMenuItemResponse()

    suspend fun updateMenu(request: MenuRequest) =
        api.updateMenuServer(
            request.mapToPostMenuRequestPojo()
        ).mapToGetMenuResponse()

    suspend fun updateMenuItem(request: MenuItemRequest) =
        api.updateMenuItemServer(
            request.mapToMenuItemRequestPojo()
        ).mapToGetMenuItemResponse()
}
