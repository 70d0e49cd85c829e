package app.rtc.config;

/**
 * getName must equal the config key exactly, because ConfigManager2 looks it up case-sensitively.
 */
public interface SubConfig {
    //1、解析云控字段
    boolean parse(String config);
    //2、是否为必须配置
    boolean isRequired();
    //3.返回配置项名字: 同云控配置的值
    String  getName();
}
