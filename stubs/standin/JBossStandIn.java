// Stand-in for the JBoss server: the real JNP naming server on port 1099, and the session beans of
// META-INF/ejb-jar.xml as RMI objects.
package standin;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.rmi.Remote;
import java.rmi.server.UnicastRemoteObject;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.xml.parsers.DocumentBuilderFactory;

import org.jboss.naming.Util;
import org.jnp.server.Main;
import org.jnp.server.NamingBeanImpl;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/** The JBoss stand-in. */
public class JBossStandIn {

  /** Binds each home at its JNDI_NAME and COMP_NAME; its create() makes a bean, remove() drops it. */
  public static void main(String[] args) throws Exception {
    System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "org.jnp.interfaces.NamingContextFactory");
    System.setProperty(Context.URL_PKG_PREFIXES, "org.jboss.naming:org.jnp.interfaces");
    System.setProperty("java.rmi.server.hostname", System.getProperty("java.rmi.server.hostname", "localhost"));
    NamingBeanImpl naming = new NamingBeanImpl();
    naming.start();
    Main server = new Main();
    server.setNamingInfo(naming);
    server.start();
    NodeList sessions = DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(JBossStandIn.class.getResourceAsStream("/META-INF/ejb-jar.xml")).getElementsByTagName("session");
    for (int i = 0; i < sessions.getLength(); i++) {
      Element session = (Element) sessions.item(i);
      Class<?> home = Class.forName(text(session, "home"));
      Class<?> beanClass = Class.forName(text(session, "ejb-class"));
      Remote stub = export(home, (proxy, create, none) -> {
        Object bean = beanClass.newInstance();
        // Only ejbCreate is called on the new instance, whereas an EJB container calls
        // setSessionContext before ejbCreate.
        beanClass.getMethod("ejbCreate").invoke(bean);
        return export(home.getMethod("create").getReturnType(), (self, method, values) -> {
          try {
            return method.getName().equals("remove") ? UnicastRemoteObject.unexportObject((Remote) self, true)
                : beanClass.getMethod(method.getName(), method.getParameterTypes()).invoke(bean, values);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        });
      });
      for (String name : new String[] { "JNDI_NAME", "COMP_NAME" }) {
        Util.bind(new InitialContext(), (String) home.getField(name).get(null), stub);
      }
    }
    System.out.println("JBoss stand-in ready on port 1099");
  }

  private static Remote export(Class<?> type, InvocationHandler handler) throws Exception {
    return UnicastRemoteObject.exportObject(
        (Remote) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler), 0);
  }

  private static String text(Element session, String tag) {
    return session.getElementsByTagName(tag).item(0).getTextContent();
  }

}
