/*
 * Defines the schema of an ObjectBox store with 21 entity types and returns a BoxStoreBuilder that
 * carries both that schema and the matching generated entity-info objects. builder() first calls
 * getModel(), which runs one private buildEntity method per entity against a single shared
 * ModelBuilder and then turns the finished model into bytes. builder() then registers the
 * __INSTANCE of each matching generated underscore class, in the same order as getModel() builds
 * the entities. Each entity and property carries a small numeric id paired with a long uid. These
 * pairs, and the last-id marks set in getModel(), must keep matching what the generated classes
 * expect.
 */
package com.quariza.shadowalk.db.entity;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * Holds only static members, so the empty public constructor is never needed to build or open a
 * store.
 */
public class MyObjectBox {
    public MyObjectBox() {
    }

    /**
     * Entry point for opening the store: callers take the returned builder, apply their own
     * options, and build from it. Every entity described in getModel() needs a matching
     * entity(...) registration here. Adding an entity means changing both places plus the
     * generated underscore class, keeping the same name and ids.
     */
    public static BoxStoreBuilder builder() {
        // getModel() runs in full before the builder exists, so the schema bytes are fixed at
        // construction and the entity() calls below only attach runtime metadata for entities
        // already in those bytes.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // Registration order follows the buildEntity order in getModel(), running through entity
        // ids 1 to 21, which makes a missing or extra line easy to spot when comparing the two
        // lists.
        builder.entity(DeviceUnlockEntity_.__INSTANCE);
        builder.entity(LocationCollectEntity_.__INSTANCE);
        builder.entity(MqAllMsgEntity_.__INSTANCE);
        builder.entity(MqttMsgLogEntity_.__INSTANCE);
        builder.entity(OTAUpdateEntity_.__INSTANCE);
        builder.entity(RuleAppDeployEntity_.__INSTANCE);
        builder.entity(RuleAppWhiteOrBlackListEntity_.__INSTANCE);
        builder.entity(RuleCustomDesktopEntity_.__INSTANCE);
        builder.entity(RuleDataCollectEntity_.__INSTANCE);
        builder.entity(RuleEntity_.__INSTANCE);
        builder.entity(RuleFeatureControlEntity_.__INSTANCE);
        builder.entity(RuleFileCollectEntity_.__INSTANCE);
        builder.entity(RuleFilePushEntity_.__INSTANCE);
        builder.entity(RuleFireWallEntity_.__INSTANCE);
        builder.entity(RuleGeoFencingEntity_.__INSTANCE);
        builder.entity(RuleNetworkConfigEntity_.__INSTANCE);
        builder.entity(RulePwdManageEntity_.__INSTANCE);
        builder.entity(RuleSimBindingEntity_.__INSTANCE);
        builder.entity(RuleSyncTimeEntity_.__INSTANCE);
        builder.entity(RuleURLBlackOrWhiteListEntity_.__INSTANCE);
        builder.entity(RuleWifiConfigEntity_.__INSTANCE);
        // The builder is returned unbuilt, so the caller decides when the store is actually
        // opened.
        return builder;
    }

    /**
     * Drives one shared ModelBuilder through three last-id marks and then the 21 entity
     * definitions, each of which must close itself before the next begins. It ends with build(),
     * which flattens everything into the byte array that BoxStoreBuilder's constructor takes.
     */
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Sets the entity high-water mark to id 23 with its uid. The entities below use ids 1
        // through 21, all under that mark, so a newly added entity would take an id above 23
        // together with a fresh uid.
        modelBuilder.lastEntityId(23, 6479263714227227608L);
        // Sets the index mark to id 15. That id and uid exactly match the ruleRealStatusId index
        // declared last, in RuleWifiConfigEntity. The 15 relation properties take index ids 1
        // through 15, in the same order as the build calls below.
        modelBuilder.lastIndexId(15, 6830931797799024725L);
        // Sets no relation mark: id 0 with uid 0. Links to RuleEntity are expressed only as to-one
        // properties carrying their own indexes, never as standalone relations.
        modelBuilder.lastRelationId(0, 0L);
        // Each call opens, fills and closes one entity on the same builder. Their order sets only
        // the order of entities in the serialized model, not their ids, which are fixed inside
        // each method.
        buildEntityDeviceUnlockEntity(modelBuilder);
        buildEntityLocationCollectEntity(modelBuilder);
        buildEntityMqAllMsgEntity(modelBuilder);
        buildEntityMqttMsgLogEntity(modelBuilder);
        buildEntityOTAUpdateEntity(modelBuilder);
        buildEntityRuleAppDeployEntity(modelBuilder);
        buildEntityRuleAppWhiteOrBlackListEntity(modelBuilder);
        buildEntityRuleCustomDesktopEntity(modelBuilder);
        buildEntityRuleDataCollectEntity(modelBuilder);
        buildEntityRuleEntity(modelBuilder);
        buildEntityRuleFeatureControlEntity(modelBuilder);
        buildEntityRuleFileCollectEntity(modelBuilder);
        buildEntityRuleFilePushEntity(modelBuilder);
        buildEntityRuleFireWallEntity(modelBuilder);
        buildEntityRuleGeoFencingEntity(modelBuilder);
        buildEntityRuleNetworkConfigEntity(modelBuilder);
        buildEntityRulePwdManageEntity(modelBuilder);
        buildEntityRuleSimBindingEntity(modelBuilder);
        buildEntityRuleSyncTimeEntity(modelBuilder);
        buildEntityRuleURLBlackOrWhiteListEntity(modelBuilder);
        buildEntityRuleWifiConfigEntity(modelBuilder);
        // build() can only succeed once every entity has been closed, which each buildEntity
        // method does as its last step.
        return modelBuilder.build();
    }

    /**
     * Follows the pattern every buildEntity method shares: open by name, set the entity id and
     * last property id, add each property as name plus type code with its id and uid, then close.
     * The name string is what ties this entry to the DeviceUnlockEntity_ registration in
     * builder().
     */
    private static void buildEntityDeviceUnlockEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DeviceUnlockEntity");
        // lastPropertyId repeats both the id and the uid of the highest-numbered property, here 5
        // and isUpload's uid. Adding a property means giving it id 6 and a new uid and moving this
        // mark to match.
        entityBuilder.id(1, 4157858721605190785L).lastPropertyId(5, 5277785070383760174L);
        // Like every entity here, the first property carries flags(1), and only that property does
        // so within each entity.
        entityBuilder.property("id", 6).id(1, 3353168156684013808L).flags(1);
        entityBuilder.property("cardKeyCode", 9).id(2, 8995135911467785525L);
        entityBuilder.property("unlockType", 5).id(3, 951425244223342920L);
        entityBuilder.property("unlockTime", 9).id(4, 3120963843187747575L);
        // The type code given for a name belongs to that entity alone. isUpload uses code 1 here
        // but code 5 in LocationCollectEntity, so each entry has to match its own class's field,
        // not the other entity's field of the same name.
        entityBuilder.property("isUpload", 1).id(5, 5277785070383760174L);
        // Closes this entity, so the next modelBuilder.entity call starts a fresh one instead of
        // adding properties to this one.
        entityBuilder.entityDone();
    }

    /**
     * Six properties with ids 1 to 6 in declaration order. The lastPropertyId of 6 shares its uid
     * with isGoogle, the final entry.
     */
    private static void buildEntityLocationCollectEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LocationCollectEntity");
        entityBuilder.id(2, 8242053909768423367L).lastPropertyId(6, 5010974683624389104L);
        entityBuilder.property("id", 6).id(1, 3375797902401995695L).flags(1);
        entityBuilder.property("latitude", 9).id(2, 4071058318237849630L);
        entityBuilder.property("longitude", 9).id(3, 4909038861422087735L);
        entityBuilder.property("updateTime", 9).id(4, 7298588918862786006L);
        entityBuilder.property("isUpload", 5).id(5, 1062982541832613713L);
        entityBuilder.property("isGoogle", 5).id(6, 5010974683624389104L);
        entityBuilder.entityDone();
    }

    /**
     * Entity id 3 with four properties. Like the four entities before RuleAppDeployEntity, it
     * never calls entityBuilder.flags, unlike every Rule entity that follows.
     */
    private static void buildEntityMqAllMsgEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MqAllMsgEntity");
        entityBuilder.id(3, 6895435830962767870L).lastPropertyId(4, 8928125591473852330L);
        entityBuilder.property("id", 6).id(1, 4660659128214385333L).flags(1);
        entityBuilder.property("msgId", 9).id(2, 1521602444909923377L);
        entityBuilder.property("time", 9).id(3, 919092643322327844L);
        entityBuilder.property("type", 5).id(4, 8928125591473852330L);
        entityBuilder.entityDone();
    }

    /**
     * The smallest entity in the model, with three properties. Its lastPropertyId of 3 matches
     * msgId, which is declared last.
     */
    private static void buildEntityMqttMsgLogEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MqttMsgLogEntity");
        entityBuilder.id(4, 3131158049347542779L).lastPropertyId(3, 8187139198802957714L);
        entityBuilder.property("id", 6).id(1, 2241266561083474937L).flags(1);
        entityBuilder.property("topic", 9).id(2, 3423309923478363230L);
        entityBuilder.property("msgId", 9).id(3, 8187139198802957714L);
        entityBuilder.entityDone();
    }

    /**
     * The widest entity that has no link to RuleEntity, with 22 properties numbered 1 to 22 in
     * declaration order. It mixes type codes 1, 5, 6, 8 and 9; executionTime is the only property
     * besides id declared with code 6, and fileSize uses code 8.
     */
    private static void buildEntityOTAUpdateEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("OTAUpdateEntity");
        // The last-property mark of 22 carries the uid of callBackUpgradeSuccess, the final
        // property below. The two must stay identical.
        entityBuilder.id(5, 1163343173654754053L).lastPropertyId(22, 1406791227670080141L);
        entityBuilder.property("id", 6).id(1, 443978276870212487L).flags(1);
        entityBuilder.property("basicOsVersion", 9).id(2, 3469486774218106481L);
        entityBuilder.property("brand", 9).id(3, 6009662475698402427L);
        entityBuilder.property("createTime", 9).id(4, 1441127728027709081L);
        entityBuilder.property("customType", 9).id(5, 2638449518543207759L);
        entityBuilder.property("dataId", 9).id(6, 9221933808578308241L);
        entityBuilder.property("model", 9).id(7, 4109879485288397848L);
        entityBuilder.property("hardware", 9).id(8, 5196527175556681721L);
        entityBuilder.property("md5", 9).id(9, 4624399781255841324L);
        entityBuilder.property("osName", 9).id(10, 8502501837515344871L);
        entityBuilder.property("osPath", 9).id(11, 738188562890292413L);
        entityBuilder.property("osVersion", 9).id(12, 5785797100966105801L);
        entityBuilder.property("otaUpStateId", 9).id(13, 400134986719490079L);
        entityBuilder.property("updatePackageType", 5).id(14, 1904927614788876262L);
        entityBuilder.property("downloadFinish", 1).id(15, 8651694229810085835L);
        entityBuilder.property("updateFinish", 1).id(16, 7320469336542961949L);
        entityBuilder.property("executionTime", 6).id(17, 918927551444302275L);
        entityBuilder.property("fileSize", 8).id(18, 3295667555990309611L);
        entityBuilder.property("deviceType", 9).id(19, 8858386475353496745L);
        entityBuilder.property("hardwareConfiguration", 9).id(20, 7582865464756588522L);
        entityBuilder.property("upgradeStatus", 1).id(21, 2697252503271454641L);
        entityBuilder.property("callBackUpgradeSuccess", 1).id(22, 1406791227670080141L);
        entityBuilder.entityDone();
    }

    /**
     * First of the entities declared with entityBuilder.flags(1) and ending in a ruleRealStatusId
     * link to RuleEntity. The fifteen entities built this way each follow the same shape.
     */
    private static void buildEntityRuleAppDeployEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("RuleAppDeployEntity");
        entityBuilder.id(6, 4585421084488421619L).lastPropertyId(12, 1754550696915450062L);
        // Entity-level flags, separate from property flags. Only RuleEntity and the Rule entities
        // that follow it set this value.
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 5001443230275617702L).flags(1);
        entityBuilder.property("ruleId", 9).id(2, 7175828214692383198L);
        entityBuilder.property("createTime", 9).id(3, 8087173990271814789L);
        entityBuilder.property("dataId", 9).id(4, 2230147934414623084L);
        entityBuilder.property("mandatory", 5).id(5, 5552879606628303895L);
        entityBuilder.property("uninstallWhenPolicyDeleted", 5).id(6, 4163795459779169696L);
        entityBuilder.property("updateTime", 9).id(7, 6036898813548710435L);
        // flags(2) marks listAppStore apart from the plain code-9 properties around it. The same
        // flag shows up on a property in most of the Rule entities that follow.
        entityBuilder.property("listAppStore", 9).id(8, 1662623979051899634L).flags(2);
        // Property ids need not follow declaration order. permissionPolicy is declared before
        // oemConfigState yet holds id 12, the highest, which is why lastPropertyId above is 12
        // with this uid rather than 11.
        entityBuilder.property("permissionPolicy", 9).id(12, 1754550696915450062L);
        entityBuilder.property("oemConfigState", 5).id(9, 3103850165622735748L);
        entityBuilder.property("oemConfigJson", 9).id(10, 2996250723744788019L);
        // Uses the four-argument property() form: property name, target entity name, relation name
        // and type code 11. It links each row to a RuleEntity and gets its own index id, here 1,
        // with flags 1544, a value shared by every ruleRealStatusId line.
        entityBuilder.property("ruleRealStatusId", "RuleEntity", "ruleRealStatus", 11).id(11, 4861740814880402172L).flags(1544).indexId(1, 5924494611579556093L);
        entityBuilder.entityDone();
    }

    /**
     * Eight properties in id order, ending with the RuleEntity link that owns index id 2.
     */
    private static void buildEntityRuleAppWhiteOrBlackListEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("RuleAppWhiteOrBlackListEntity");
        entityBuilder.id(7, 913751419723332540L).lastPropertyId(8, 800449064303800735L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 4617875000351324172L).flags(1);
        entityBuilder.property("ruleId", 9).id(2, 1662885068623442280L);
        entityBuilder.property("blackList", 1).id(3, 1996129496437889855L);
        entityBuilder.property("appsMap", 9).id(4, 8699603445730803118L).flags(2);
        entityBuilder.property("createTime", 9).id(5, 8445364157001789637L);
        entityBuilder.property("dataId", 9).id(6, 4867481566274149962L);
        entityBuilder.property("updateTime", 9).id(7, 7853030202705083643L);
        // Index id 2 follows the order of the build calls. Every ruleRealStatusId index id must
        // stay unique and at or below the index mark set in getModel().
        entityBuilder.property("ruleRealStatusId", "RuleEntity", "ruleRealStatus", 11).id(8, 800449064303800735L).flags(1544).indexId(2, 6272916258234356175L);
        entityBuilder.entityDone();
    }

    /**
     * The largest entity, with 32 properties, most using type code 5. Three properties carry
     * flags(2): mobileBackRight, listAppStore and linksMap.
     */
    private static void buildEntityRuleCustomDesktopEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("RuleCustomDesktopEntity");
        entityBuilder.id(8, 4188630993503206190L).lastPropertyId(32, 3846545537335232781L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 7872538533226597359L).flags(1);
        entityBuilder.property("ruleId", 9).id(2, 7846343504442755809L);
        entityBuilder.property("backgroundColor", 9).id(3, 5773342905021341514L);
        entityBuilder.property("lockdownUrl", 9).id(4, 3047627665693342175L);
        entityBuilder.property("hideNavigationBar", 5).id(5, 2887379311730316061L);
        entityBuilder.property("lockPower", 5).id(6, 7586399669879194416L);
        // A property flagged 2 gets its own id and uid like any other, so changing or dropping the
        // flag leaves the numbering untouched.
        entityBuilder.property("mobileBackRight", 9).id(7, 3207920996591443634L).flags(2);
        entityBuilder.property("updateTime", 9).id(8, 137402938935922349L);
        entityBuilder.property("lockType", 5).id(9, 7067012744115929262L);
        entityBuilder.property("hideStatusBar", 5).id(10, 3134493981872654079L);
        entityBuilder.property("title", 9).id(11, 2059715107986646838L);
        entityBuilder.property("unlockPwd", 9).id(12, 4512816356040506884L);
        entityBuilder.property("listAppStore", 9).id(13, 2708050833336595477L).flags(2);
        entityBuilder.property("dataId", 9).id(14, 941840803434158065L);
        entityBuilder.property("titleColor", 9).id(15, 7672537239728015633L);
        entityBuilder.property("createTime", 9).id(16, 6923393808178878716L);
        entityBuilder.property("unlockTime", 5).id(17, 1553101989903312195L);
        entityBuilder.property("linksMap", 9).id(18, 7319361601176861333L).flags(2);
        entityBuilder.property("appStoreDataId", 9).id(19, 5916619806678493357L);
        entityBuilder.property("timingUnlock", 5).id(20, 180449410462967095L);
        entityBuilder.property("isUnlocked", 1).id(21, 6289701646571184414L);
        entityBuilder.property("cancelKioskDuration", 5).id(22, 2983243997281384562L);
        entityBuilder.property("autoRunAppId", 9).id(23, 572317642633490421L);
        entityBuilder.property("floatingHomeButton", 5).id(24, 6787220035123021412L);
        entityBuilder.property("fullDeviceLockdown", 5).id(25, 5349739850282895925L);
        entityBuilder.property("keyguard", 5).id(26, 2784467313777614970L);
        entityBuilder.property("nativeNotifications", 5).id(27, 7939258392654165434L);
        entityBuilder.property("notificationSound", 5).id(28, 8429834813395233020L);
        entityBuilder.property("powerMenu", 5).id(29, 495282580675220306L);
        entityBuilder.property("recentButton", 5).id(30, 7602740911078481661L);
        entityBuilder.property("systemInformation", 5).id(31, 3656790651670606092L);
        // Property id 32 is both the last declared and the lastPropertyId above, and it takes
        // index id 3.
        entityBuilder.property("ruleRealStatusId", "RuleEntity", "ruleRealStatus", 11).id(32, 3846545537335232781L).flags(1544).indexId(3, 8041226745627589501L);
        entityBuilder.entityDone();
    }

    /**
     * Ten properties in id order, ending with the RuleEntity link on index id 4.
     */
    private static void buildEntityRuleDataCollectEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("RuleDataCollectEntity");
        entityBuilder.id(9, 7193868435762189964L).lastPropertyId(10, 2092810155189747117L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 6239103986538889758L).flags(1);
        entityBuilder.property("ruleId", 9).id(2, 8828240039118568742L);
        entityBuilder.property("createTime", 9).id(3, 6363122873796086304L);
        entityBuilder.property("cycle", 5).id(4, 7209422589263444519L);
        entityBuilder.property("dataId", 9).id(5, 1333772424258981954L);
        entityBuilder.property("obj", 9).id(6, 5238728439004709541L);
        entityBuilder.property("updateTime", 9).id(7, 3152392070593218767L);
        entityBuilder.property("upload", 5).id(8, 3943244700128631972L);
        entityBuilder.property("wifiOnly", 5).id(9, 6805797448300982408L);
        entityBuilder.property("ruleRealStatusId", "RuleEntity", "ruleRealStatus", 11).id(10, 2092810155189747117L).flags(1544).indexId(4, 8742218728840717168L);
        entityBuilder.entityDone();
    }

    /**
     * The target of every ruleRealStatus link, declared by name as "RuleEntity" in those lines, so
     * renaming this entity means updating all fifteen of them. It has no link property of its own
     * and adds no index.
     */
    private static void buildEntityRuleEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("RuleEntity");
        // Entity id 10 comes before the other Rule entities' remaining ids because the entities
        // run alphabetically. The ids stay fixed even though RuleEntity sits mid-list.
        entityBuilder.id(10, 9143609906876697429L).lastPropertyId(9, 3386459706606414483L);
        entityBuilder.flags(1);
        // The key property here is named pid rather than id. It still carries flags(1) as first
        // property, so the key name is free per entity.
        entityBuilder.property("pid", 6).id(1, 1867702452027198996L).flags(1);
        entityBuilder.property("pRuleId", 9).id(2, 733053559088245865L);
        entityBuilder.property("showRetry", 1).id(3, 4162171252419320167L);
        entityBuilder.property("pushStatus", 5).id(4, 1196189929051694021L);
        entityBuilder.property("groupId", 9).id(5, 4400943240339633885L);
        entityBuilder.property("pushTime", 6).id(6, 1902741586348669759L);
        entityBuilder.property("ruleType", 5).id(7, 8168103094817217361L);
        entityBuilder.property("ruleState", 5).id(8, 1708328314865410658L);
        entityBuilder.property("updateSignTime", 6).id(9, 3386459706606414483L);
        entityBuilder.entityDone();
    }

    /**
     * Property ids 21 and 22 are declared after 23, 24 and 25. Because ids belong to the
     * properties rather than their positions, this reordering changes nothing, and lastPropertyId
     * uses screenRotation's 25.
     */
    private static void buildEntityRuleFeatureControlEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("RuleFeatureControlEntity");
        entityBuilder.id(11, 1776126556875147175L).lastPropertyId(25, 5368024810517253870L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 4558213491399953531L).flags(1);
        entityBuilder.property("ruleId", 9).id(2, 8418135463707897155L);
        entityBuilder.property("createTime", 9).id(3, 874557446408498502L);
        entityBuilder.property("dataId", 9).id(4, 4504029518926490581L);
        entityBuilder.property("disableBluetooth", 5).id(5, 3735807651734058371L);
        entityBuilder.property("disableCamera", 5).id(6, 5108930519072587424L);
        entityBuilder.property("disableFactoryReset", 5).id(7, 6838068808394761397L);
        entityBuilder.property("disableMobileData", 5).id(8, 144313282553504542L);
        entityBuilder.property("disableOta", 5).id(9, 6392951230524634697L);
        entityBuilder.property("disableSd", 5).id(10, 1577884273184795811L);
        entityBuilder.property("disableUsb", 5).id(11, 565942477244693206L);
        entityBuilder.property("locate", 5).id(12, 4520033623754108154L);
        entityBuilder.property("updateTime", 9).id(13, 5284238405057662705L);
        entityBuilder.property("volume", 5).id(14, 3440477061251422109L);
        entityBuilder.property("volumeValue", 5).id(15, 4995963535399597644L);
        entityBuilder.property("screenTimeout", 5).id(16, 4301395304696490502L);
        entityBuilder.property("screenBrightness", 5).id(17, 1558302440135927238L);
        entityBuilder.property("screenBrightnessValue", 5).id(18, 8599471518425490950L);
        entityBuilder.property("powerSavingMode", 5).id(19, 3454051939402999476L);
        entityBuilder.property("lockScreenShowSn", 5).id(20, 2493536309862124808L);
        // devOptions, usbAdb and screenRotation take ids 23 to 25, above callBackRuleStatus (21)
        // and ruleRealStatusId (22) declared below them.
        entityBuilder.property("devOptions", 5).id(23, 7877899421349698110L);
        entityBuilder.property("usbAdb", 5).id(24, 1054581553896308585L);
        entityBuilder.property("screenRotation", 5).id(25, 5368024810517253870L);
        // Holds id 21 even though it is listed after ids 23 to 25.
        entityBuilder.property("callBackRuleStatus", 1).id(21, 5985583520172688489L);
        // Relation property id 22 is not the highest property id here, which shows lastPropertyId
        // tracks the largest id rather than the final line. Its index id is 5.
        entityBuilder.property("ruleRealStatusId", "RuleEntity", "ruleRealStatus", 11).id(22, 2750625400029193923L).flags(1544).indexId(5, 7942676785205884461L);
        entityBuilder.entityDone();
    }

    /**
     * Nine properties in id order, ending with the RuleEntity link on index id 6.
     */
    private static void buildEntityRuleFileCollectEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("RuleFileCollectEntity");
        entityBuilder.id(12, 8254076507162419018L).lastPropertyId(9, 8123481737496109301L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 2326644674547405683L).flags(1);
        entityBuilder.property("ruleId", 9).id(2, 4909245988209074552L);
        entityBuilder.property("at", 9).id(3, 276780638007942735L);
        entityBuilder.property("createTime", 9).id(4, 1164302987005234211L);
        entityBuilder.property("dataId", 9).id(5, 202269118191636163L);
        entityBuilder.property("deleteAfterUpload", 5).id(6, 3798552881595441045L);
        entityBuilder.property("pathClient", 9).id(7, 1514060917535435145L);
        entityBuilder.property("updateTime", 9).id(8, 3995694285852508848L);
        entityBuilder.property("ruleRealStatusId", "RuleEntity", "ruleRealStatus", 11).id(9, 8123481737496109301L).flags(1544).indexId(6, 314062926186146063L);
        entityBuilder.entityDone();
    }

    /**
     * Eighteen properties in id order. fileSize uses code 8, the same code OTAUpdateEntity gives
     * its own fileSize.
     */
    private static void buildEntityRuleFilePushEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("RuleFilePushEntity");
        entityBuilder.id(13, 2019781865238362547L).lastPropertyId(18, 6074062642022562435L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 4934477897086621034L).flags(1);
        entityBuilder.property("ruleId", 9).id(2, 4458850702605997479L);
        entityBuilder.property("createTime", 9).id(3, 4954036170439805584L);
        entityBuilder.property("dataId", 9).id(4, 474647062409290748L);
        entityBuilder.property("deleteWithRule", 5).id(5, 4566153444976872667L);
        entityBuilder.property("fileName", 9).id(6, 763555459759930466L);
        entityBuilder.property("fileSize", 8).id(7, 2251683708303972260L);
        entityBuilder.property("fileUrl", 9).id(8, 1896503872638262840L);
        entityBuilder.property("encrypted", 5).id(9, 6904806939031759471L);
        entityBuilder.property("sysConfig", 5).id(10, 7277981089499308726L);
        entityBuilder.property("sysConfigType", 5).id(11, 3782827931955205631L);
        entityBuilder.property("pathClient", 9).id(12, 1269167994070190548L);
        entityBuilder.property("updateTime", 9).id(13, 3396330077806654049L);
        entityBuilder.property("isEncrypted", 1).id(14, 2031628128826176263L);
        entityBuilder.property("cardType", 5).id(15, 4682696099929728203L);
        // cardKeyList is the only property in this entity with flags(2).
        entityBuilder.property("cardKeyList", 9).id(16, 3104506544833769198L).flags(2);
        entityBuilder.property("downloadFinished", 1).id(17, 1621426137984637589L);
        // Takes index id 7 and property id 18, matching lastPropertyId.
        entityBuilder.property("ruleRealStatusId", "RuleEntity", "ruleRealStatus", 11).id(18, 6074062642022562435L).flags(1544).indexId(7, 8237484062460906996L);
        entityBuilder.entityDone();
    }

    /**
     * Seven properties, with ruleList as the only one flagged 2. Its RuleEntity link takes index
     * id 8.
     */
    private static void buildEntityRuleFireWallEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("RuleFireWallEntity");
        entityBuilder.id(14, 8525069389853138270L).lastPropertyId(7, 5411128928100232127L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 1705128368299395961L).flags(1);
        entityBuilder.property("ruleId", 9).id(2, 5457378060173784154L);
        entityBuilder.property("createTime", 9).id(3, 1806373454641675584L);
        entityBuilder.property("dataId", 9).id(4, 8469788342343152455L);
        entityBuilder.property("ruleList", 9).id(5, 6906782010366302213L).flags(2);
        entityBuilder.property("updateTime", 9).id(6, 4871246316273766837L);
        entityBuilder.property("ruleRealStatusId", "RuleEntity", "ruleRealStatus", 11).id(7, 5411128928100232127L).flags(1544).indexId(8, 1463756629381108661L);
        entityBuilder.entityDone();
    }

    /**
     * Thirteen properties in id order. districtAlertToUserDistrict is flagged 2, while the
     * similarly named districtAlertToUserDistrictId next to it is a plain code-9 property with its
     * own id.
     */
    private static void buildEntityRuleGeoFencingEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("RuleGeoFencingEntity");
        entityBuilder.id(15, 3519786659873590098L).lastPropertyId(13, 4383064887084570924L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 7363198448429809562L).flags(1);
        entityBuilder.property("ruleId", 9).id(2, 824477117265220915L);
        entityBuilder.property("action", 5).id(3, 3893019184632978826L);
        entityBuilder.property("alertOn", 5).id(4, 352411578153618993L);
        entityBuilder.property("createTime", 9).id(5, 6718499291905098397L);
        entityBuilder.property("dataId", 9).id(6, 8132556580100481893L);
        entityBuilder.property("districtAlertToUserDistrict", 9).id(7, 8609035280065180886L).flags(2);
        entityBuilder.property("districtAlertToUserDistrictId", 9).id(8, 2628930805578712069L);
        entityBuilder.property("frequency", 5).id(9, 2055561795226826916L);
        entityBuilder.property("lockdownContentUrl", 9).id(10, 6157781098423542314L);
        entityBuilder.property("targetGroupDataId", 9).id(11, 5703776801387389348L);
        entityBuilder.property("updateTime", 9).id(12, 4925049588469820648L);
        // Index id 9 and property id 13, matching this entity's lastPropertyId.
        entityBuilder.property("ruleRealStatusId", "RuleEntity", "ruleRealStatus", 11).id(13, 4383064887084570924L).flags(1544).indexId(9, 833196544427170998L);
        entityBuilder.entityDone();
    }

    /**
     * Eleven properties, including two code-1 entries, callBackRuleStatus and lastExecuteStatus,
     * and a code-9 lastExecuteRemark. Its link takes index id 10.
     */
    private static void buildEntityRuleNetworkConfigEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("RuleNetworkConfigEntity");
        entityBuilder.id(16, 4818478575190003183L).lastPropertyId(11, 3064542170261120718L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 6241002166981266927L).flags(1);
        entityBuilder.property("ruleId", 9).id(2, 1625806426132256571L);
        entityBuilder.property("createTime", 9).id(3, 5786862771460514819L);
        entityBuilder.property("data", 5).id(4, 6790519305672744563L);
        entityBuilder.property("dataId", 9).id(5, 8517760485007827897L);
        entityBuilder.property("updateTime", 9).id(6, 1387339641618179529L);
        entityBuilder.property("wifi", 5).id(7, 1845230333517199073L);
        entityBuilder.property("callBackRuleStatus", 1).id(8, 5786076398804188577L);
        entityBuilder.property("lastExecuteStatus", 1).id(9, 1515830735044585120L);
        entityBuilder.property("lastExecuteRemark", 9).id(10, 7501759183850483413L);
        entityBuilder.property("ruleRealStatusId", "RuleEntity", "ruleRealStatus", 11).id(11, 3064542170261120718L).flags(1544).indexId(10, 2432094560148093209L);
        entityBuilder.entityDone();
    }

    /**
     * Seven properties in id order, ending with the RuleEntity link on index id 11.
     */
    private static void buildEntityRulePwdManageEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("RulePwdManageEntity");
        entityBuilder.id(17, 2804566537416784190L).lastPropertyId(7, 520719232561964697L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 3660652918296562498L).flags(1);
        entityBuilder.property("ruleId", 9).id(2, 407707699555641080L);
        entityBuilder.property("createTime", 9).id(3, 6407786370548182115L);
        entityBuilder.property("dataId", 9).id(4, 8732457850501803343L);
        entityBuilder.property("enable", 5).id(5, 2422683019896947044L);
        entityBuilder.property("pwd", 9).id(6, 273333303686436313L);
        entityBuilder.property("ruleRealStatusId", "RuleEntity", "ruleRealStatus", 11).id(7, 520719232561964697L).flags(1544).indexId(11, 7588466215858131814L);
        entityBuilder.entityDone();
    }

    /**
     * Twelve properties. The lastPropertyId uid is the same value as the ruleRealStatusId uid
     * below, even though it is shorter than the others. Only exact equality matters, not size.
     */
    private static void buildEntityRuleSimBindingEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("RuleSimBindingEntity");
        entityBuilder.id(18, 2154360644001004768L).lastPropertyId(12, 28058526566130095L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 6209420872201784092L).flags(1);
        entityBuilder.property("ruleId", 9).id(2, 1454124720654845525L);
        entityBuilder.property("action", 5).id(3, 2323357276315328898L);
        entityBuilder.property("bindType", 5).id(4, 6066929297837422905L);
        entityBuilder.property("createTime", 9).id(5, 2511840897105637687L);
        entityBuilder.property("dataId", 9).id(6, 4199965865659819746L);
        entityBuilder.property("deviceSimBindList", 9).id(7, 1854413905352765665L).flags(2);
        entityBuilder.property("lockdownContentUrl", 9).id(8, 1981085416646517277L);
        entityBuilder.property("simBaseContentUrl", 9).id(9, 4933917245230776783L);
        entityBuilder.property("targetGroupDataId", 9).id(10, 112841293221011194L);
        entityBuilder.property("updateTime", 9).id(11, 6218113522913074275L);
        // Index id 12. Property id 12 pairs with the short uid already used as lastPropertyId
        // above.
        entityBuilder.property("ruleRealStatusId", "RuleEntity", "ruleRealStatus", 11).id(12, 28058526566130095L).flags(1544).indexId(12, 7991110165545105133L);
        entityBuilder.entityDone();
    }

    /**
     * Six properties, the fewest among entities with a RuleEntity link. Its link takes index id
     * 13.
     */
    private static void buildEntityRuleSyncTimeEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("RuleSyncTimeEntity");
        entityBuilder.id(19, 7506462522683330710L).lastPropertyId(6, 7281122954060072793L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 5907192997762510795L).flags(1);
        entityBuilder.property("ruleId", 9).id(2, 5626318159766056211L);
        entityBuilder.property("createTime", 9).id(3, 1500749970406416582L);
        entityBuilder.property("dataId", 9).id(4, 6234073481171031633L);
        entityBuilder.property("timeZoneId", 9).id(5, 5026037279762745046L);
        entityBuilder.property("ruleRealStatusId", "RuleEntity", "ruleRealStatus", 11).id(6, 7281122954060072793L).flags(1544).indexId(13, 1057064075300011683L);
        entityBuilder.entityDone();
    }

    /**
     * Seven properties. urlsMap is flagged 2 and black uses code 1. Its link takes index id 14.
     */
    private static void buildEntityRuleURLBlackOrWhiteListEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("RuleURLBlackOrWhiteListEntity");
        entityBuilder.id(20, 4711216325128103688L).lastPropertyId(7, 2420237176065248669L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 8539227196794386291L).flags(1);
        entityBuilder.property("ruleId", 9).id(2, 2141664450076836390L);
        entityBuilder.property("createTime", 9).id(3, 4173151441452937008L);
        entityBuilder.property("dataId", 9).id(4, 9025763166291378978L);
        entityBuilder.property("urlsMap", 9).id(5, 1521423811350225697L).flags(2);
        entityBuilder.property("black", 1).id(6, 2571824759321286130L);
        entityBuilder.property("ruleRealStatusId", "RuleEntity", "ruleRealStatus", 11).id(7, 2420237176065248669L).flags(1544).indexId(14, 3504560405301308408L);
        entityBuilder.entityDone();
    }

    /**
     * Seventeen properties. userCertificate and caCertificate each carry flags(2), while their
     * companion ...Id properties stay plain code-9 entries.
     */
    private static void buildEntityRuleWifiConfigEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("RuleWifiConfigEntity");
        entityBuilder.id(21, 4338623185609888451L).lastPropertyId(17, 3305488450515601661L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 7081860256731191961L).flags(1);
        entityBuilder.property("ruleId", 9).id(2, 2045951752300325630L);
        entityBuilder.property("authType", 5).id(3, 823124834891417199L);
        entityBuilder.property("createTime", 9).id(4, 5591456176948096561L);
        entityBuilder.property("dataId", 9).id(5, 3753025796245807931L);
        entityBuilder.property("pwd", 9).id(6, 5851198021483802227L);
        entityBuilder.property("ssid", 9).id(7, 6497196004866427611L);
        entityBuilder.property("eapType", 9).id(8, 3168087121101499771L);
        entityBuilder.property("authVerify", 9).id(9, 8382526033357804771L);
        entityBuilder.property("userName", 9).id(10, 1939079937167916672L);
        entityBuilder.property("userPwd", 9).id(11, 8646284290141969927L);
        entityBuilder.property("anonymIdentity", 9).id(12, 2685686034503643367L);
        entityBuilder.property("userCertificateId", 9).id(13, 4124211782775124293L);
        entityBuilder.property("userCertificate", 9).id(14, 7276324382601563066L).flags(2);
        entityBuilder.property("caCertificateId", 9).id(15, 5717101060556313152L);
        entityBuilder.property("caCertificate", 9).id(16, 1429794259525133087L).flags(2);
        // Holds index id 15 with the same uid passed to lastIndexId in getModel(). A new indexed
        // property elsewhere would need index id 16 and a matching change to that mark.
        entityBuilder.property("ruleRealStatusId", "RuleEntity", "ruleRealStatus", 11).id(17, 3305488450515601661L).flags(1544).indexId(15, 6830931797799024725L);
        entityBuilder.entityDone();
    }
}
