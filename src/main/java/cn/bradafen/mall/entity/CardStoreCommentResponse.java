/*
 * Carries one product comment as a flat set of String fields: author details, comment text,
 * related ids, and read, reply and status flags. All getters come first and all setters after
 * them. Each getter or setter just returns or overwrites its field without validation, so unset
 * fields stay null. ParentId only holds another comment's id as text, and nothing here links
 * comment objects to each other.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

/**
 * Every field is a String, so serializing the object involves no nested types.
 */
public class CardStoreCommentResponse implements Serializable{
    String AccountId;
    String AccountMemberId;
    String CommentContent;
    String CommentId;
    String CommentIp;
    String CreatedOn;
    /**
     * IsAdditional, IsRead and IsReply are flags kept as text rather than booleans, so callers
     * must compare exact strings.
     */
    String IsAdditional;
    String IsRead;
    String IsReply;
    String MainPic;
    String Mark;
    String NameFull;
    String NameShort;
    String NickName;
    String ParentId;
    String ProductId;
    String Status;
    String UpdatedOn;
    /**
     * UploadImgs is a single String, and like MainPic it is stored exactly as supplied, with no
     * splitting or parsing here.
     */
    String UploadImgs;
    String UserId;



    public String getAccountId() {
        return AccountId;
    }

    public String getAccountMemberId() {
        return AccountMemberId;
    }

    public String getCommentContent() {
        return CommentContent;
    }

    public String getCommentId() {
        return CommentId;
    }

    public String getCommentIp() {
        return CommentIp;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public String getIsAdditional() {
        return IsAdditional;
    }

    public String getIsRead() {
        return IsRead;
    }

    public String getIsReply() {
        return IsReply;
    }

    public String getMainPic() {
        return MainPic;
    }

    public String getMark() {
        return Mark;
    }

    public String getNameFull() {
        return NameFull;
    }

    public String getNameShort() {
        return NameShort;
    }

    public String getNickName() {
        return NickName;
    }

    public String getParentId() {
        return ParentId;
    }

    public String getProductId() {
        return ProductId;
    }

    public String getStatus() {
        return Status;
    }

    public String getUpdatedOn() {
        return UpdatedOn;
    }

    public String getUploadImgs() {
        return UploadImgs;
    }

    public String getUserId() {
        return UserId;
    }

    public void setAccountId(String accountId) {
        AccountId = accountId;
    }

    public void setAccountMemberId(String accountMemberId) {
        AccountMemberId = accountMemberId;
    }

    public void setCommentContent(String commentContent) {
        CommentContent = commentContent;
    }

    public void setCommentId(String commentId) {
        CommentId = commentId;
    }

    public void setCommentIp(String commentIp) {
        CommentIp = commentIp;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }

    public void setIsAdditional(String isAdditional) {
        IsAdditional = isAdditional;
    }

    public void setIsRead(String isRead) {
        IsRead = isRead;
    }

    public void setIsReply(String isReply) {
        IsReply = isReply;
    }

    public void setMainPic(String mainPic) {
        MainPic = mainPic;
    }

    public void setMark(String mark) {
        Mark = mark;
    }

    public void setNameFull(String nameFull) {
        NameFull = nameFull;
    }

    public void setNameShort(String nameShort) {
        NameShort = nameShort;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public void setParentId(String parentId) {
        ParentId = parentId;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setUpdatedOn(String updatedOn) {
        UpdatedOn = updatedOn;
    }

    public void setUploadImgs(String uploadImgs) {
        UploadImgs = uploadImgs;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
