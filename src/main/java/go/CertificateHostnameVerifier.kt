/*
 * Checks that a TLS peer's X.509 certificate covers the host being connected to. verify accepts
 * only hosts whose length equals AsciiConverter.utf8Size of the host. It then passes the session's
 * first peer certificate, the peer's own certificate, to verifyHostname. verifyHostname branches
 * on whether the host matches Util.VERIFY_AS_IP_ADDRESS. IP hosts are compared in canonical form
 * against IP-address subject alternative names; other hosts are compared against DNS-name entries,
 * either exactly or through a single leftmost wildcard label. getSubjectAltNames supplies both
 * lists and returns an empty list when there are no entries or parsing fails.
 */
package go

import b4.AsciiConverter
import i0.HostNormalizer
import java.security.cert.CertificateParsingException
import java.security.cert.X509Certificate
import java.util.Locale
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSession
import wn.Util

object CertificateHostnameVerifier : HostnameVerifier {

    /**
     * General-name type codes, compared against the Integer held in the first element of each
     * getSubjectAlternativeNames entry.
     */
    private const val DNS_NAME = 2

    private const val IP_ADDRESS = 7

    @JvmStatic
    fun getSubjectAltNames(certificate: X509Certificate, type: Int): List<String> {
        // getSubjectAlternativeNames may throw CertificateParsingException; the catch treats that
        // the same as a certificate with no names, which makes every match fail.
        return try {
            val subjectAlternativeNames = certificate.subjectAlternativeNames ?: return listOf()
            subjectAlternativeNames.filterNotNull().filter {
                // Entries with fewer than two elements are skipped, and so are entries whose type
                // code differs from the requested one.
                it.size >= 2 && it.get(0) == type
            }.mapNotNull {
                // The value is cast to String?, and null values are dropped by mapNotNull.
                it.get(1) as String?
            }
        } catch (e: CertificateParsingException) {
            listOf()
        }
    }

    @JvmStatic
    fun verifyHostname(host: String, certificate: X509Certificate): Boolean {
        return if (Util.VERIFY_AS_IP_ADDRESS.matches(host)) {
            // Both sides are canonicalised, so two spellings of the same address compare equal.
            val canonicalHost = HostNormalizer.toCanonicalHost(host)
            getSubjectAltNames(certificate, IP_ADDRESS).find {
                canonicalHost == HostNormalizer.toCanonicalHost(it)
            } != null
        } else {
            // The host is lowercased only when its length equals its utf8Size; otherwise it is
            // compared unchanged.
            val host = if (host.length == AsciiConverter.utf8Size(host).toInt()) host.lowercase(Locale.US) else host
            val subjectAltNames = getSubjectAltNames(certificate, DNS_NAME)
            // A certificate without DNS names never matches a non-IP host.
            if (subjectAltNames.isEmpty()) return false
            var matched = false
            for (it in subjectAltNames) {
                // A name that is empty, starts with a dot or ends with ".." fails on either side
                // before any comparison.
                val firstSubjectAltes = if (host.isNotEmpty() && !host.startsWith(".") && !host.endsWith("..")
                    && it.isNotEmpty() && !it.startsWith(".") && !it.endsWith("..")
                ) {
                    // Both names get a trailing dot, so "example.com" and "example.com." compare
                    // equal.
                    val firstHost = if (host.endsWith(".")) host else "$host."
                    val secondHost = if (it.endsWith(".")) it else "$it."
                    val lowerCertDnsName = if (secondHost.length == AsciiConverter.utf8Size(secondHost).toInt())
                        secondHost.lowercase(Locale.US) else secondHost
                    if (!secondHost.contains("*")) {
                        firstHost == lowerCertDnsName
                    } else {
                        // A wildcard is only allowed as the whole leftmost label and must not cover more than one label
                        if (!lowerCertDnsName.startsWith("*.") ||
                            lowerCertDnsName.indexOf('*', 1) != -1 ||
                            firstHost.length < lowerCertDnsName.length ||
                            "*." == lowerCertDnsName
                        ) {
                            false
                        } else {
                            // The suffix keeps its leading dot: "*.example.com." gives
                            // ".example.com.".
                            val suffix = lowerCertDnsName.substring(1)
                            if (!firstHost.endsWith(suffix)) {
                                false
                            } else {
                                // "a.example.com." minus ".example.com." leaves a prefix of length
                                // 1 with no dot in it, so it matches; for "a.b.example.com." the
                                // prefix is "a.b", whose dot at index 1 rejects it.
                                var prefixLength = firstHost.length - suffix.length
                                if (prefixLength > 0
                                    && firstHost.lastIndexOf('.', prefixLength - 1) != -1
                                ) {
                                    false
                                } else {
                                    true
                                }
                            }
                        }
                    }
                } else {
                    false
                }
                // The first matching name ends the search.
                if (firstSubjectAltes) {
                    matched = true
                    break
                }
            }
            matched
        }
    }

    override fun verify(host: String, session: SSLSession): Boolean {
        // If the length check fails, false is returned without reading the certificate, and an
        // SSLException while reading peerCertificates also yields false.
        return host.length == AsciiConverter.utf8Size(host).toInt() && try {
            verifyHostname(host, session.peerCertificates[0] as X509Certificate)
        } catch (e: SSLException) {
            false
        }
    }
}
